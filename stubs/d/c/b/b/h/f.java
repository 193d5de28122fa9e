// Stand-in for Play Games' Games: hands out the achievements client of a signed-in account.
package d.c.b.b.h;

import android.accounts.Account;
import android.app.Activity;

import d.c.b.b.i.i.n;

public class f {

    public static a a(Activity activity, Account account) {
        // Ignores both arguments; the real client is tied to them.
        return new n();
    }
}

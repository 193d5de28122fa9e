// Stand-in for Google Mobile Ads' request converter: hands the request on as the loader takes it.
package d.c.b.b.i.a;

import android.content.Context;

public class lm {
    public static final lm a = new lm();

    public up a(Context context, up request) {
        return request;
    }
}

// Stand-in for the statics of Google Sign-In, Mobile Ads and Chartboost that the app calls through one class.
// Nobody is signed in and no interstitial is ever on screen; it keeps what was cached, shown and consented.
package c.s;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class a {
    public static Account signedIn;
    public static d.b.a.i.a.c_2 consent;
    public static boolean interstitialOnScreen;
    public static final Set<String> cached = new HashSet<>();
    public static final List<String> shown = new ArrayList<>();

    public static Account C(Context context) {
        return signedIn;
    }

    public static void F(Context context, d.c.b.b.a.x.c_2 listener) {
        listener.a(new d.c.b.b.a.x.b_2());
    }

    public static void R(Context context, String appId, String appSignature) {
    }

    public static void q(String location) {
        cached.add(location);
    }

    public static void Q(String location) {
        if (cached.remove(location)) {
            shown.add(location);
        }
    }

    public static boolean N() {
        return interstitialOnScreen;
    }

    public static void j(Context context, d.b.a.i.a.c_2 dataUseConsent) {
        consent = dataUseConsent;
    }
}

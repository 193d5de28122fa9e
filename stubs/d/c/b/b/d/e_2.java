// Stand-in for Google Play services' GoogleApiAvailability: the services are always available.
package d.c.b.b.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class e_2 {
    public static final e_2 d_4 = new e_2();

    public int d(Context context, int minVersion) {
        // Always 0 (success) here, while the real check reports the device's actual Play services
        // status.
        return 0;
    }

    public boolean f(int status) {
        return status == 1 || status == 2 || status == 3 || status == 9;
    }

    public Dialog e(Activity activity, int status, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("Google Play services error " + status).create();
    }
}

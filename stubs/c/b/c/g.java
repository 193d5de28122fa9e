// Stand-in for AndroidX AppCompat's AlertDialog and its Builder (g.a), built on Android's own AlertDialog.
package c.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g extends android.app.AlertDialog {

    protected g(Context context, int theme) {
        super(context, theme);
    }

    public static class a {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public a(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /**
         * Unlike AppCompat's create, this applies no neutral button, list items, custom view, or
         * cancel and dismiss listeners.
         */
        public g a() {
            g dialog = new g(context, theme);
            dialog.setIcon(a.c);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            dialog.setCancelable(a.l);
            return dialog;
        }
    }
}

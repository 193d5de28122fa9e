// Stand-in for AndroidX Core's ResourcesCompat.
package c.i.c.b;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class h {

    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}

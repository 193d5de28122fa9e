/*
 * Starts whichever activity the package's launch intent names, draws its window into
 * target/start.png, and prints the question text and the four option texts. Native graphics mode
 * makes Robolectric draw real pixels into the bitmap.
 */
package com.fenrivan.premierleague;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

// The host's part: starts the app's launcher activity, as a device would, and shows its screen.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come with the clock, as on a device
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the launch intent, so the test follows whichever activity the
        // manifest marks as the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Player.idle(3000);

        View screen = activity.getWindow().getDecorView();
        // Width and height come from the decor view after layout; a zero size would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Buttons are TextViews, so all five ids can be cast the same way, as long as they exist
        // in the launcher's layout.
        for (int id : new int[] {R.id.question, R.id.optA_Button, R.id.optB_Button, R.id.optC_Button, R.id.optD_Button}) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
    }
}

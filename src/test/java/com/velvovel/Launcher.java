package com.velvovel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velvovel.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program with Robolectric as its host (not a test: `mvn -B test` leaves it out; the
 * README's start command runs it). It does the device's part only: the backend replacement, the
 * device id, a location and its address; then it launches Splash and follows each activity that
 * the app starts, printing its class and saving a picture of its screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void run() throws Exception {
        TestSupport.device();
        TestSupport.location(-6.2000, 106.8166);
        TestSupport.address("Jl. M.H. Thamrin, Jakarta Pusat, DKI Jakarta", -6.2000, 106.8166);

        File screens = new File("target/screens");
        screens.mkdirs();
        Activity activity = Robolectric.buildActivity(Splash.class).setup().get();
        // At most 10 screens; the loop stops early once a screen starts no activity.
        for (int step = 1; activity != null && step <= 10; step++) {
            // Runs 3 s of the looper's clock so timers such as the splash delay fire.
            TestSupport.idleFor(3000);
            TestSupport.waitFor(() -> true);
            System.out.println("screen " + step + ": " + activity.getClass().getName());
            save(activity, new File(screens, step + "-" + activity.getClass().getSimpleName() + ".png"));
            // Activities started through the application context are recorded on the application,
            // not on the activity, so both places are checked.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            // The next activity is built with the started intent itself, so its extras reach it.
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view that is not laid out has zero size, and createBitmap rejects zero
        // dimensions, so each side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package com.welbetec.pokedex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.io.File;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, prints what is on screen and writes a screenshot.
 * Not a test suite (name doesn't match surefire's includes): run with
 *   mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {
    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Images come from the image stand-in on Glide's threads (none when it is not serving).
        System.out.println("Images shown: " + UiDump.loadedImages(root).size());
        System.out.println("SDK " + android.os.Build.VERSION.SDK_INT + ", night=" + androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
        System.out.println("Visible texts: " + UiDump.visibleTexts(root));
        File png = new File(System.getProperty("screenshot", "target/screenshots/app.png"));
        UiDump.screenshot(root, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}

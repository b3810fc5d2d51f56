/*
 * Runs outside the test suite under Robolectric: asks the package manager for the app's launch
 * intent, builds and starts that activity, draws its decor view into a bitmap and writes it as a
 * PNG. NATIVE graphics mode makes the drawing produce real pixels.
 */
package brirarix.liedetector.golddetector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the launcher activity that the manifest names under
 * Robolectric and saves the screen it shows as target/home-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The unchecked cast relies on the manifest's launcher entry naming an Activity subclass.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the decor view has a nonzero size before it is measured here.
        View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();
        // A width or height of 0 would make createBitmap throw, which is why the activity must be
        // fully set up first.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen saved to " + png.getAbsolutePath());
    }
}

/*
 * Static helpers that restyle a given activity's window: one sets the status bar colour and the
 * other switches the bar's icons to the dark variant. They work independently, so a screen with a
 * light bar colour calls both.
 */
package brirarix.liedetector.golddetector.hackzahelper;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Helpers for the system bars of a screen.
 */
public class Constants {

    /**
     * Colours the status bar with the given colour resource.
     */
    public static void setSystemBarColor(Activity act, int color) {
        Window window = act.getWindow();
        // The window must draw the system bar backgrounds and must not be translucent, or the
        // colour set below does not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // color is a resource ID resolved here, not an ARGB value.
        window.setStatusBarColor(ContextCompat.getColor(act, color));
    }

    /**
     * Asks for dark status-bar icons, for a light bar colour. Below API 23 there are none.
     */
    public static void setSystemBarLight(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = act.getWindow().getDecorView();
            // OR-ing keeps the visibility flags already set on the decor view.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

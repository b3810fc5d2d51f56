/*
 * Dialog button listener that holds the home activity and hands the click to its goToMyApp method.
 */
package unnamed;

import android.content.DialogInterface;

import brirarix.liedetector.golddetector.WifiHackHome;

/**
 * "Rate App" of the home screen's back dialog: opens the app's store page.
 */
public final class RateClickListener implements DialogInterface.OnClickListener {
    public final WifiHackHome activity;

    public RateClickListener(WifiHackHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.goToMyApp();
    }
}

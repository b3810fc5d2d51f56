/*
 * Dialog button listener that holds the home activity and finishes it together with the activities
 * below it in the same task.
 */
package unnamed;

import android.content.DialogInterface;

import brirarix.liedetector.golddetector.WifiHackHome;

/**
 * "Exit" of the home screen's back dialog: leaves the app.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final WifiHackHome activity;

    public ExitClickListener(WifiHackHome activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // finishAffinity closes this activity and those under it in the task, so the back stack is
        // not left showing another screen.
        activity.finishAffinity();
    }
}

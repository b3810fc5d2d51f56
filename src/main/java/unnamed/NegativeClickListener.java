/*
 * Dialog button listener that only cancels the dialog it belongs to; the activity passed to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import brirarix.liedetector.golddetector.WifiHackHome;

/**
 * "No" of the home screen's back dialog: closes the dialog and stays.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {

    public NegativeClickListener(WifiHackHome activity) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel() fires the dialog's cancel listener, if any, and then dismisses it.
        dialog.cancel();
    }
}

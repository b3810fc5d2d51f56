/*
 * Drives the lie detector screen through touches on its finger image, the stored result settings,
 * its toolbar icons and the back button. A touch-down starts a scan that animates frames up to
 * finger62 and raises the static scanCount. A touch-up then either shows exactly one of the lie
 * and truth views or reports a failed detection. Back goes through a progress dialog and then a
 * confirmation dialog on the way to WifiHackHome. When there is no active network, back just
 * closes the screen.
 */
package brirarix.liedetector.golddetector.liedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import brirarix.liedetector.golddetector.R;
import brirarix.liedetector.golddetector.WifiHackHome;

@RunWith(RobolectricTestRunner.class)
public class LieDetectorActivityTest {

    /**
     * A fresh instance is built for every test by open().
     */
    private LieDetectorActivity activity;

    @Before
    public void open() {
        // tryf and scanCount are static, so they keep their values from earlier tests unless they
        // are reset before the activity is built.
        LieDetectorActivity.tryf = 0;
        LieDetectorActivity.scanCount = 0;
        activity = Robolectric.buildActivity(LieDetectorActivity.class).setup().get();
    }

    private void touch(int action) {
        // The event is sent at (10,10) with down and event time 0. Idling the main looper
        // afterwards runs whatever the touch handler posted, so the screen state can be checked
        // straight away.
        activity.imgfinger.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int fingerImage() {
        // Reads back the drawable resource id the finger image was last set from, so the tests can
        // tell scan frames apart.
        return shadowOf(activity.imgfinger.getDrawable()).getCreatedFromResId();
    }

    private boolean showsLie() {
        return activity.animviewlie.getVisibility() == View.VISIBLE;
    }

    /**
     * The scan advances on real time, so this test can take up to 15 seconds of wall-clock time.
     */
    @Test
    public void aFullPassOfTheSixtyTwoFramesGivesAResult() throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN);
        assertEquals("Finger Scanning", activity.txtlbl.getText().toString());
        boolean sawLastFrame = false;
        long end = System.currentTimeMillis() + 15000;
        // The loop stops once the scan reports completion by setting scanCount to 1, or once the
        // 15-second cap passes so a stalled scan cannot hang the test.
        while (LieDetectorActivity.scanCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // The check runs on every pass because the last frame may show only briefly. The flag
            // is OR-ed so a later frame cannot clear it.
            sawLastFrame |= fingerImage() == R.drawable.finger62;
        }
        assertTrue(sawLastFrame);
        assertEquals(1, LieDetectorActivity.scanCount);
        touch(MotionEvent.ACTION_UP);
        assertEquals(R.drawable.finger12, fingerImage());
        // The != is an exclusive or: it passes only when exactly one of the lie and truth views is
        // visible.
        assertTrue(showsLie() != (activity.animviewtruth.getVisibility() == View.VISIBLE));
        assertEquals(0, LieDetectorActivity.scanCount);
    }

    @Test
    public void storedSettingsForceTheResultOfAttemptsOneToFive() {
        SharedPreferences.Editor prefs = activity.getSharedPreferences("fun_pref", Context.MODE_PRIVATE).edit();
        for (int i = 1; i <= 5; i++) {
            // Attempt i is stored as f1 to f5, and even-numbered attempts are stored as true. For
            // example f1=false and f2=true.
            prefs.putBoolean("f" + i, i % 2 == 0);
        }
        prefs.commit();
        for (int i = 1; i <= 5; i++) {
            touch(MotionEvent.ACTION_DOWN);
            // Setting scanCount to 1 stands in for a finished scan, so the release is treated as a
            // completed reading without waiting for the animation.
            LieDetectorActivity.scanCount = 1;
            touch(MotionEvent.ACTION_UP);
            // A stored false forces a lie and a stored true forces the truth: attempt 1 (f1=false)
            // expects the lie view and attempt 2 (f2=true) does not.
            assertEquals("attempt " + i, i % 2 == 1, showsLie());
        }
    }

    @Test
    public void aShortHoldFailsAndGivesTheAttemptBack() {
        touch(MotionEvent.ACTION_DOWN);
        // Releasing while scanCount is still 0 counts as a failed detection rather than a result.
        touch(MotionEvent.ACTION_UP);
        assertEquals("Finger Detection Failed", activity.txtlbl.getText().toString());
        assertTrue(ShadowToast.showedToast("Finger Detection Failed"));
        // tryf staying at 0 shows that the failed hold did not use up an attempt.
        assertEquals(0, LieDetectorActivity.tryf);
        assertFalse(showsLie());
    }

    @Test
    public void settingsAndBackIcons() {
        activity.settingsimg.performClick();
        assertEquals(LieDetectorSettings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.backimg.performClick();
        assertEquals(WifiHackHome.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheAdThenAsksToGoHome() {
        activity.onBackPressed();
        // The progress dialog is added through the fragment manager, so the pending transaction
        // must run before getDialog() returns a showing dialog.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.progressDialog.getDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the delayed dismissal; a null dialog means the fragment has been dismissed,
        // and only then does the home confirmation appear.
        assertEquals(null, activity.progressDialog.getDialog());
        AlertDialog home = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you really want to go to Home Screen???", shadowOf(home).getMessage().toString());

        // Choosing the negative button must leave the activity open.
        home.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // Calling showHomeDialog directly skips the ad step, so only the positive button path is
        // exercised here.
        activity.showHomeDialog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WifiHackHome.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOfflineClosesTheScreen() {
        // With no active network the back handler takes its offline branch.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.progressDialog.getDialog());
        // No alert dialog appears at all, so the screen finishes without asking for confirmation.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }
}

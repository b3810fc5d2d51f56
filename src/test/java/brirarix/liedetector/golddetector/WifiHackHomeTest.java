/*
 * Robolectric tests for the home screen that drive it through its public view fields and dialog
 * and then check the intents it starts, its permission request, its status bar colour and its
 * toasts. Each test opens a fresh activity with open() and reads started intents in order with
 * next(). The back dialog test must idle the main looper after each button click, because the
 * click's handling runs on a posted message.
 */
package brirarix.liedetector.golddetector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import brirarix.liedetector.golddetector.hackwallpapers.WallpaperListScreen;
import brirarix.liedetector.golddetector.liedetector.LieDetectorActivity;
import brirarix.liedetector.golddetector.metal.Goldsearching;
import brirarix.liedetector.golddetector.wifihackerprank.Activity.WifiHackActivity;

@RunWith(RobolectricTestRunner.class)
public class WifiHackHomeTest {

    /**
     * The store page address that both the rate button and the dialog's neutral button are
     * expected to open.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=brirarix.liedetector.golddetector";

    private WifiHackHome open() {
        // setup() runs the activity through resume, so its permission request and view bindings
        // are already done when a test starts.
        return Robolectric.buildActivity(WifiHackHome.class).setup().get();
    }

    private Intent next(WifiHackHome home) {
        // Each call consumes the oldest started intent, so calls must follow the order of the
        // clicks.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void opensBoundAndAsksTogetherForTheUngrantedPermissions() {
        // Coarse location is granted in advance, so only the two ungranted permissions are
        // expected in the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiHackHome home = open();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // Both missing permissions arrive in one request with code 1, in this order.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.SET_WALLPAPER},
                request.requestedPermissions);
        // The status bar colour must match grey_5 as resolved against this activity.
        assertEquals(ContextCompat.getColor(home, R.color.grey_5), home.getWindow().getStatusBarColor());
        // Confirms the field is bound to the view with the expected ID.
        assertEquals(R.id.layprivacypolicy, home.layprivacypolicy.getId());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.SET_WALLPAPER);
        // Once every permission is granted, a freshly opened screen asks for none.
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void eachCardOpensItsScreen() {
        WifiHackHome home = open();
        home.infraredBtn.performClick();
        // Each card's click leaves exactly one intent, and the class named in it identifies the
        // screen opened.
        assertEquals(Goldsearching.class.getName(), next(home).getComponent().getClassName());
        home.btnlie.performClick();
        assertEquals(LieDetectorActivity.class.getName(), next(home).getComponent().getClassName());
        home.wallpaperbtn.performClick();
        assertEquals(WallpaperListScreen.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void wifiCardNeedsGps() {
        WifiHackHome home = open();
        // Only the network provider is listed, so GPS counts as off for this click.
        Settings.Secure.putString(home.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, LocationManager.NETWORK_PROVIDER);
        home.wifihackBtn.performClick();
        // With GPS off the click leads to the location settings screen and not to the Wi-Fi
        // screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(home).getAction());
        assertTrue(ShadowToast.showedToast("Please Turn On GPS/Location For Wifi Hack"));
        // Both toasts must have appeared for the same click.
        assertTrue(ShadowToast.showedToast("Please turn on to access wifi"));

        // The list now includes gps, so the second click goes through.
        Settings.Secure.putString(home.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "network,gps");
        home.wifihackBtn.performClick();
        assertEquals(WifiHackActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void rateShareAndPrivacyPolicy() {
        WifiHackHome home = open();
        home.btnrate.performClick();
        Intent rate = next(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button sends a VIEW intent for the store page itself, not a share.
        assertEquals(Uri.parse(STORE), rate.getData());

        home.btnshare.performClick();
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, so the text is read from
        // there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text joins the fixed sentence, the app name and STORE with single spaces.
        assertEquals("I Found Amazing Hack App with gold detector and lie detector checkout here : "
                + home.getString(R.string.app_name) + " " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        home.layprivacypolicy.performClick();
        // The privacy policy link opens whatever address the privacy_policy string holds.
        assertEquals(Uri.parse(home.getString(R.string.privacy_policy)), next(home).getData());
    }

    @Test
    public void backDialogExitsRatesOrStays() {
        WifiHackHome home = open();
        // Each back press shows a new dialog, so the latest one is fetched again after every
        // press.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Without idling, the click's posted handling has not run yet and no intent would be
        // found.
        ShadowLooper.idleMainLooper();
        assertEquals(Uri.parse(STORE), next(home).getData());

        home.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button closes the dialog and leaves the activity running.
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The positive button is the one that closes the app.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After finishAffinity the home activity reports it is finishing.
        assertTrue(home.isFinishing());
    }
}

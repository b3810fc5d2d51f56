/*
 * Covers the network list, the animated script screen and the password screen. The list screen
 * turns Wi-Fi on and needs coarse location permission. Its rows read "SSID - capabilities" with a
 * signal icon chosen from the level, and it rebuilds when a scan-results broadcast arrives.
 * Tapping a row passes that row's text as "Value" to WifiHackScreen. That screen plays a timed
 * script and then hands "key" and "pass" to DisplayHackPasswordActivity. Back cancels the pending
 * steps of the script, and recreating the screen must not start the next screen twice. The
 * password screen shows the network and password and keeps sampling the connection's signal.
 */
package brirarix.liedetector.golddetector.wifihackerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

import brirarix.liedetector.golddetector.R;
import brirarix.liedetector.golddetector.WifiHackHome;
import brirarix.liedetector.golddetector.wifihackerprank.Activity.DisplayHackPasswordActivity;
import brirarix.liedetector.golddetector.wifihackerprank.Activity.WifiHackActivity;
import brirarix.liedetector.golddetector.wifihackerprank.Activity.WifiHackScreen;

@RunWith(RobolectricTestRunner.class)
public class WifiPrankTest {

    private WifiManager wifi;

    @Before
    public void twoNetworks() {
        wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The shadowed scan results give every test the same two networks: a weak "Home" at -95
        // and a strong "Cafe" at -40.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home", -95), network("Cafe", -40)));
    }

    private static ScanResult network(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        // Every network has the same capabilities string, so the row text differs only by SSID.
        result.capabilities = "[WPA2-PSK]";
        return result;
    }

    private WifiHackActivity openList() {
        // The permission is granted before the activity is built, so setup goes straight to
        // scanning instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(WifiHackActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheNetworksWithTheirSignalIconsAndRefreshesOnAScan() {
        // Wi-Fi is turned off first to show that opening the list turns it back on.
        wifi.setWifiEnabled(false);
        WifiHackActivity activity = openList();
        assertTrue(wifi.isWifiEnabled());
        ListView list = activity.wifiListView;
        assertEquals(2, list.getAdapter().getCount());
        // Levels map to icons: -95 gives icon0, -70 gives icon3 and -40 gives icon5.
        assertRow(list, 0, "Home - [WPA2-PSK]", R.drawable.icon0);
        assertRow(list, 1, "Cafe - [WPA2-PSK]", R.drawable.icon5);

        shadowOf(wifi).setScanResults(Arrays.asList(network("Cafe", -40), network("Office", -70)));
        // Sending the scan-results broadcast and idling the looper makes the receiver reload the
        // list from the new scan results.
        activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        // The count stays at 2, so the old list is replaced rather than appended to, and Office
        // moves into row 1.
        assertEquals(2, list.getAdapter().getCount());
        assertRow(list, 1, "Office - [WPA2-PSK]", R.drawable.icon3);
    }

    private static void assertRow(ListView list, int position, String name, int icon) {
        // Passing a null convertView makes the adapter inflate a fresh row, so each check sees a
        // newly bound view.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(name, ((TextView) row.findViewById(R.id.itemtext)).getText().toString());
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.itemicon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void asksForCoarseLocationWhenMissingAndNotAgainAfterADenial() {
        // No permission is granted here, so setup has to request it.
        ActivityController<WifiHackActivity> controller = Robolectric.buildActivity(WifiHackActivity.class).setup();
        WifiHackActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        // The denial is delivered with request code 1.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        // The request recorded before the denial is still the last one after pause and resume,
        // which shows that no second request was made.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void tappingANetworkOpensTheAnimationForIt() {
        WifiHackActivity activity = openList();
        // Position 1 is Cafe, so the started screen receives Cafe's row text as "Value".
        activity.wifiListView.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiHackScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cafe - [WPA2-PSK]", intent.getStringExtra("Value"));

        // Position 2 is past the end of the two-row list and gives a toast instead of starting a
        // screen.
        activity.wifiListView.performItemClick(null, 2, 2);
        assertEquals("Wifi Not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheAdThenAsksToGoHomeAndTheBannerShows() {
        WifiHackActivity activity = openList();
        // Idling lets the native banner load before its title is read.
        idle();
        TextView title = activity.findViewById(R.id.native_ad_title);
        assertEquals(activity.nativeBannerAd.getAdvertiserName(), title.getText().toString());

        activity.onBackPressed();
        // This idle runs the ad step of back handling, so that the home dialog exists before its
        // button is pressed.
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(WifiHackHome.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScriptNamesTheNetworkAndEndsOnThePasswordScreen() {
        WifiHackScreen screen = Robolectric.buildActivity(WifiHackScreen.class,
                new Intent().putExtra("Value", "Cafe")).setup().get();
        // idleFor moves the looper clock forward without real waiting. After 1.5 seconds the
        // processing line already names the network.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.processingText.getText().toString().startsWith("Processing  Cafe"));
        // After another 11 seconds, 12.5 seconds in total, the script has finished and started the
        // password screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(11000));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(DisplayHackPasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cafe", intent.getStringExtra("key"));
        // Only the presence of a password is checked, not its value.
        assertFalse(intent.getStringExtra("pass").isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backCancelsEveryPendingStepOfTheScript() {
        WifiHackScreen screen = Robolectric.buildActivity(WifiHackScreen.class,
                new Intent().putExtra("Value", "Cafe")).setup().get();
        // Back is pressed 2 seconds in, partway through the script.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Even after 20 seconds the success text is still empty and nothing has been started, so
        // every delayed step was removed rather than left to run.
        assertEquals("", screen.successText.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRotationOpensThePasswordScreenOnce() {
        ActivityController<WifiHackScreen> controller = Robolectric.buildActivity(WifiHackScreen.class,
                new Intent().putExtra("Value", "Cafe")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Recreating the activity 2 seconds in builds a new instance while the first instance's
        // steps may still be scheduled.
        WifiHackScreen screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(DisplayHackPasswordActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The second read returning null shows that the old and new instances together opened the
        // password screen only once.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void thePasswordScreenShowsTheNetworkAndSamplesTheSignal() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-55);
        shadowOf(info).setSSID("Cafe");
        shadowOf(info).setMacAddress("02:00:00:00:00:01");
        shadowOf(wifi).setConnectionInfo(info);
        DisplayHackPasswordActivity activity = Robolectric.buildActivity(DisplayHackPasswordActivity.class,
                new Intent().putExtra("key", "Cafe").putExtra("pass", "s3cret")).setup().visible().get();
        assertEquals("Network: Cafe", ((TextView) activity.findViewById(R.id.txtnetwork)).getText().toString());
        assertEquals("Password: s3cret", ((TextView) activity.findViewById(R.id.txtpassword)).getText().toString());
        idle();
        // One idle gives exactly one sample. With an RSSI of -55 the view shows " 45%" and echoes
        // the MAC address.
        assertEquals(1, activity.wifiView.levels.size());
        assertEquals(" 45%", activity.wifiView.signalText.getText().toString());
        assertEquals(" 02:00:00:00:00:01", activity.wifiView.macText.getText().toString());
        // One more second of looper time adds two more samples, bringing the total to 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3, activity.wifiView.levels.size());
    }
}

/*
 * Rebuilds a Wi-Fi list each time a scan-results broadcast arrives, using the WifiManager and
 * ListView given at construction. Results are shared through the static
 * WifiHackActivity.etWifiList and the activity's hackBeans, whose entries line up index by index.
 */
package brirarix.liedetector.golddetector.wifihackerprank.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.WifiListAdapter;

import brirarix.liedetector.golddetector.wifihackerprank.Activity.MyHackBean;
import brirarix.liedetector.golddetector.wifihackerprank.Activity.WifiHackActivity;

/**
 * Turns each Wi-Fi scan broadcast into "SSID - capabilities" lines for WifiHackActivity.etWifiList
 * and scanResultsText, and shows them in the activity's list with the icons of their levels.
 */
public class MyWifiReceiver extends BroadcastReceiver {
    public WifiManager wifiManager;
    public StringBuilder scanResultsText;
    public ListView listView;

    /**
     * scanResultsText stays null until the first scan-results broadcast is handled.
     */
    public MyWifiReceiver(WifiManager wifiManager,ListView listview) {
        this.wifiManager=wifiManager;
        this.listView=listview;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        String action = intent.getAction();
        // Other actions are ignored, leaving the previous list on screen.
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            scanResultsText = new StringBuilder();
            List<ScanResult> scanResults = wifiManager.getScanResults();
            // Fresh lists on each scan keep etWifiList and hackBeans the same length, so position
            // i in both describes the same network.
            WifiHackActivity.etWifiList=new ArrayList<>();
            // The ListView's context must be a WifiHackActivity, or this cast throws
            // ClassCastException.
            WifiHackActivity activity = (WifiHackActivity) listView.getContext();
            activity.hackBeans = new ArrayList<>();
            for (ScanResult result : scanResults) {
                scanResultsText.append("\n" + result.SSID + " - "
                        + result.capabilities);
                WifiHackActivity.etWifiList.add(result.SSID+" - "+result.capabilities);
                MyHackBean bean = new MyHackBean();
                // ScanResult.level is the signal strength in dBm, usually negative.
                bean.setLevel(result.level);
                activity.hackBeans.add(bean);
            }
            listView.setAdapter(new WifiListAdapter(activity, WifiHackActivity.etWifiList, activity.iconIds, activity.hackBeans));
        }
    }
}

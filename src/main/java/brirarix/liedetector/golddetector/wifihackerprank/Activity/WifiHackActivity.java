/*
 * Lists nearby Wi-Fi networks and opens WifiHackScreen with the SSID the user taps, with a native
 * banner ad and an interstitial on Back. onCreate turns Wi-Fi on if needed, fills the parallel
 * lists etWifiList (SSIDs) and hackBeans (signal levels) from the cached scan results, and asks
 * for coarse location when it lacks it. onPostResume registers a MyWifiReceiver for scan-result
 * broadcasts, which onPause unregisters, starts a scan once permission is held, and binds
 * WifiListAdapter when the lists are not empty. Back shows a progress dialog while an interstitial
 * loads, then either a go-home confirmation or finish.
 */
package brirarix.liedetector.golddetector.wifihackerprank.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.WifiListAdapter;

import brirarix.liedetector.golddetector.R;
import brirarix.liedetector.golddetector.WifiHackHome;
import brirarix.liedetector.golddetector.hackzahelper.CustomProgressDialog;
import brirarix.liedetector.golddetector.wifihackerprank.helper.MyWifiReceiver;

public class WifiHackActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener {
	public ListView wifiListView;
	public MyWifiReceiver wifiReceiver;
	/**
	 * Static, so it is shared by every instance and is reassigned in each onCreate.
	 */
	public static WifiManager wifiManager;
	public int signalLevel;
	/**
	 * SSIDs in scan order, index-aligned with hackBeans; the adapter and onItemClick both use it.
	 */
	public static List<String> etWifiList;


	/**
	 * Six drawables handed to WifiListAdapter along with the two lists.
	 */
	public int[] iconIds = { R.drawable.icon0, R.drawable.icon1, R.drawable.icon2,
			R.drawable.icon3, R.drawable.icon4, R.drawable.icon5 };

	/**
	 * Shown from Back until the interstitial is displayed or fails.
	 */
	public CustomProgressDialog progressDialog;
	/**
	 * Set once the location permission has been asked for, so onPostResume asks no second time,
	 * neither while the dialog is up nor after the user has denied it.
	 */
	public boolean permissionAsked;
    public InterstitialAd mInterstitialAd;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout adContainer;
    public LinearLayout adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);

        progressDialog = new CustomProgressDialog();
        mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.inter_fb));
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.nativebanner_fb));

        NativeAdListener adListener = new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the current banner.
                if (nativeBannerAd == null || nativeBannerAd != ad) { return; }
                else {
                    showNativeBanner(nativeBannerAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {}
        };
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(adListener).build());

		wifiManager = (WifiManager) getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);

		// Wi-Fi is switched on before the scan results are read.
		if (wifiManager.isWifiEnabled() == false) {
			Toast.makeText(getApplicationContext(),
					"Turning WiFi ON...", Toast.LENGTH_LONG).show();
			wifiManager.setWifiEnabled(true);
		}

		wifiListView = findViewById(R.id.listView1);

		etWifiList = new ArrayList<String>();
		// Must exist before getCurrentWifiList appends to it.
		hackBeans = new ArrayList<>();
		wifiListView.setOnItemClickListener(this);
		// Reads whatever scan results are already cached, before any permission answer arrives.
		getCurrentWifiList(this);


		if (
				ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION )!= PackageManager.PERMISSION_GRANTED
				)
		{
			// Request code 1 is what onRequestPermissionsResult checks; a scan starts here only if
			// permission is already granted.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1 );
			permissionAsked = true;
		}else {
			wifiManager.startScan();
		}

	}




	/**
	 * One bean per scan result, carrying its level, at the same index as its SSID.
	 */
	public List<MyHackBean> hackBeans ;

	/**
	 * Appends without clearing, so each call adds every result again; signalLevel ends up holding
	 * the last result's level.
	 */
	public void getCurrentWifiList(Context context) {

		ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		try {
			// Both branches copy the results the same way, so the connection state does not change
			// the outcome here.
			if (networkInfo.isConnected()) {
				List<ScanResult> scanResults = wifiManager.getScanResults();

				for (ScanResult sResult : scanResults) {
					etWifiList.add(sResult.SSID);
					signalLevel = sResult.level;
					MyHackBean bean=new MyHackBean();
					bean.setLevel(signalLevel);
					hackBeans.add(bean);
				}


			} else {
				List<ScanResult> scanResults = wifiManager.getScanResults();
				for (ScanResult sResult : scanResults) {
					etWifiList.add(sResult.SSID);
					signalLevel = sResult.level;
					MyHackBean bean=new MyHackBean();
					bean.setLevel(signalLevel);
					hackBeans.add(bean);
				}
			}
		} catch (Exception e) {
			// If the try block threw, it copies the results again when connected; otherwise it
			// shows a toast and leaves the lists as they are.
			if (networkInfo.isConnected()) {
				List<ScanResult> scanResults = wifiManager.getScanResults();

				for (ScanResult sResult : scanResults) {
					etWifiList.add(sResult.SSID);
					signalLevel = sResult.level;
					MyHackBean bean=new MyHackBean();
					bean.setLevel(signalLevel);
					hackBeans.add(bean);
				}
			} else {
				Toast.makeText(WifiHackActivity.this,
						"Turn On Your Wi-Fi. . .!!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onBackPressed() {
			// super is not called, so the activity stays open until the ad flow ends.
			progressDialog.show(getSupportFragmentManager(), "");
            mInterstitialAd.loadAd(
                    mInterstitialAd.buildLoadAdConfig().withAdListener(
                            new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // After the ad closes the user confirms before leaving; the
                                    // dialog's No keeps them here.
                                    showHomeConfirmation();
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // A load error closes the progress dialog and ends the
                                    // activity with no confirmation.
                                    progressDialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Show the ad
                                    mInterstitialAd.show();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            })
                            .build());
	}


    /**
     * Yes opens WifiHackHome and finishes this activity; No only closes the dialog.
     */
    public final void showHomeConfirmation() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(WifiHackActivity.this,R.style.MyDialogTheme);
        builder.setMessage("Do you really want to go to Home Screen???");
        builder.setCancelable(true);
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                Intent intent = new Intent(WifiHackActivity.this, WifiHackHome.class);
                startActivity(intent);
                finish();
            }
        });
        builder.create().show();
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps on rows with no matching SSID show a toast instead of opening the screen.
		if (position < etWifiList.size()) {
			String ssid = etWifiList.get(position);
			Intent intent = new Intent(WifiHackActivity.this,
					WifiHackScreen.class);
			// WifiHackScreen receives the SSID under the extra key "Value".
			intent.putExtra("Value", ssid);
			startActivity(intent);
		} else {
			Toast.makeText(this, "Wifi Not Available", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onPostResume; each resume builds and registers a new
		// receiver.
		unregisterReceiver(wifiReceiver);
	}

	@Override
	public void onDestroy() {
		// Releases both ad objects before the activity is torn down.
		mInterstitialAd.destroy();
		nativeBannerAd.destroy();
		super.onDestroy();
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
		// Receives "android.net.wifi.SCAN_RESULTS" broadcasts and is built with the manager and
		// list view.
		wifiReceiver = new MyWifiReceiver(wifiManager, wifiListView );
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.wifi.SCAN_RESULTS");

		registerReceiver(wifiReceiver,filter);


		// Runtime permission applies from API 23; while it is missing, the scan and adapter wait
		// for a later resume.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if ( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED ) {

				if (!permissionAsked) {
					ActivityCompat.requestPermissions( this, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, 1 );
					permissionAsked = true;
				}
			}
			else {
				wifiManager.startScan();
				// The adapter is bound only when onCreate collected at least one network.
				if (etWifiList.size()>0){
					wifiListView.setAdapter(new WifiListAdapter(this, etWifiList, iconIds, hackBeans));
				}
			}
		} else {
			// Below API 23 the permission was granted at install, so it scans straight away.
			Toast.makeText(this, "scanning", Toast.LENGTH_SHORT).show();
			wifiManager.startScan();
			if (etWifiList.size()>0){
			wifiListView.setAdapter(new WifiListAdapter(this,etWifiList,iconIds,hackBeans));
			}


		}


	}

	@Override
	public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults ) {
		super.onRequestPermissionsResult( requestCode, permissions, grantResults );


		if( requestCode == 1 ) {
			// An empty result array, as from a cancelled request, counts as denied.
			if( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
				Toast.makeText(this, "permission granted", Toast.LENGTH_SHORT).show();
				wifiManager.startScan();

			}
			else {
				Toast.makeText(this, "permission not granted", Toast.LENGTH_SHORT).show();
			}
		}
	}

    public final void showNativeBanner(NativeBannerAd ad) {
        // Drops any earlier view binding before the ad is bound to a fresh layout.
        ad.unregisterView();
        adContainer = findViewById(R.id.banner_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Add the ad view to your activity layout
        adView = (LinearLayout) inflater.inflate(R.layout.nativebannerlay, adContainer, false);
        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when there is no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the ad to the inflated layout with the icon as its media view; only the title and
        // button respond to clicks.
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }
}

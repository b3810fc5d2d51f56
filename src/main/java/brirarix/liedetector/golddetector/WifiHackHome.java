/*
 * Home screen of the app. On creation it inflates the layout, binds the view fields and tints the
 * system bar. It then asks in one batch for whichever of fine location, coarse location and
 * set-wallpaper permission is not yet granted, and wires each card or icon to another screen or to
 * an external intent. The wifi card is the only one with conditions: it checks the GPS setting or
 * the coarse-location grant, depending on SDK level. Back press opens a three-button exit dialog
 * instead of leaving at once. Rate and share both build a Play Store link from the package name.
 */
package brirarix.liedetector.golddetector;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExitClickListener;
import unnamed.NegativeClickListener;
import unnamed.RateClickListener;

import brirarix.liedetector.golddetector.hackwallpapers.WallpaperListScreen;
import brirarix.liedetector.golddetector.hackzahelper.Constants;
import brirarix.liedetector.golddetector.liedetector.LieDetectorActivity;
import brirarix.liedetector.golddetector.metal.Goldsearching;
import brirarix.liedetector.golddetector.wifihackerprank.Activity.WifiHackActivity;

public class WifiHackHome extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate through WifiHackHome_ViewBinding.
     * They are null before that call and again after unbind, so no listener or lookup may touch
     * them earlier.
     */
    @BindView(R.id.infrared_btn)
    public CardView infraredBtn;
    @BindView(R.id.animview)
    public LottieAnimationView animview;
    @BindView(R.id.wifihack_btn)
    public CardView wifihackBtn;
    @BindView(R.id.btnlie)
    public CardView btnlie;
    @BindView(R.id.wallpaperbtn)
    public CardView wallpaperbtn;
    @BindView(R.id.btnshare)
    public ImageView btnshare;
    @BindView(R.id.btnrate)
    public ImageView btnrate;
    @BindView(R.id.layprivacypolicy)
    public LinearLayout layprivacypolicy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);

        // Must follow setContentView, because the binding looks each id up under the window's
        // decor view. If it runs first, every required view is absent and binding fails.
        ButterKnife.bind(this);
        Constants.setSystemBarColor(this, R.color.grey_5);
        Constants.setSystemBarLight(this);
        // Only permissions not yet granted are collected. When all three are already held the list
        // stays empty and no request dialog appears.
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int setWallpaperPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.SET_WALLPAPER);
        List<String> permissionList = new ArrayList<>();
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (setWallpaperPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.SET_WALLPAPER);
        }
        if (!permissionList.isEmpty()) {
            // The request uses code 1 and is asynchronous. onCreate carries on wiring the
            // listeners without waiting for the user's answer.
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        }

        infraredBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WifiHackHome.this, Goldsearching.class));
            }
        });

        btnlie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WifiHackHome.this, LieDetectorActivity.class));
            }
        });
        wallpaperbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WifiHackHome.this, WallpaperListScreen.class));
            }
        });
        wifihackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Three cases by SDK level. On API 28 the GPS setting decides. On API 22 the wifi
                // screen opens directly. On API 25 the runtime coarse-location grant decides.
                if (Build.VERSION.SDK_INT >= 27) {
                    // LOCATION_PROVIDERS_ALLOWED is a comma-separated list of enabled providers,
                    // for example "network,gps". The screen opens only when that text contains
                    // "gps".
                    String providers = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                    if (!providers.contains(LocationManager.GPS_PROVIDER)) {
                        // checklocation opens the location settings and shows its own centred
                        // toast, so the user sees two toasts in a row.
                        checklocation();
                        Toast.makeText(WifiHackHome.this, "Please turn on to access wifi", Toast.LENGTH_LONG).show();
                    } else {
                        startActivity(new Intent(WifiHackHome.this, WifiHackActivity.class));
                    }
                } else {
                    if (Build.VERSION.SDK_INT < 23) {
                        startActivity(new Intent(WifiHackHome.this, WifiHackActivity.class));
                    } else if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(WifiHackHome.this, WifiHackActivity.class));
                    } else if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Code 101 is also used by checklocation for its settings request, so any
                        // handler keyed on 101 sees both.
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                                101);
                    }

                }
            }
        });
        btnrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMyApp();
            }
        });

        layprivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy-policy address comes from a string resource and is opened with
                // ACTION_VIEW by whatever app handles that link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WifiHackHome.this.getResources().getString(R.string.privacy_policy))));
            }
        });
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares plain text made of a fixed message, the app name and a Play Store link
                // built from getPackageName. The chooser lets the user pick the target app each
                // time.
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I Found Amazing Hack App with gold detector and lie detector checkout here : " + getResources().getString(R.string.app_name) + " http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sendIntent, "Share link using"));
            }
        });


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never closes the screen. Leaving
        // depends on the dialog's buttons, each given this activity.
        AlertDialog.Builder bld = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        bld.setMessage("Hello, Keep Enjoying the application And if you love the app please write us and Rate us in" +
                " Application Click 'Rate App' below.do you want to exit application????");
        // Because the dialog is cancelable, pressing back again or tapping outside only dismisses
        // it and stays on this screen.
        bld.setCancelable(true);
        bld.setPositiveButton("Exit", new ExitClickListener(this));
        bld.setNeutralButton("Rate App", new RateClickListener(this));
        bld.setNegativeButton("No", new NegativeClickListener(this));
        bld.create();
        bld.show();
    }

    /**
     * Opens the system location-source settings with request code 101 and shows a centred long
     * toast.
     */
    public void checklocation() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 101);
        Toast toast = Toast.makeText(this, "Please Turn On GPS/Location For Wifi Hack", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Opens the app's Play Store page by package name in whatever handles the http link.
     */
    public void goToMyApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
    }


}

/*
 * Runs a finger-scan screen that shows either a truth or a lie result once a finger has been held
 * on the image long enough. The result is random, but stored settings can force it for each
 * attempt. onCreate binds the views, creates the ad and the wait dialog, and installs a touch
 * listener on imgfinger. That listener runs a Timer that steps through finger drawables every 100
 * ms, so the timer thread and the UI thread share fingerFrame, scanCount and tryf. On release,
 * scanCount decides between success and failure, and tryf picks which "f1".."f5" preference
 * applies; a back press goes through an interstitial ad and then showHomeDialog.
 */
package brirarix.liedetector.golddetector.liedetector;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import brirarix.liedetector.golddetector.R;
import brirarix.liedetector.golddetector.WifiHackHome;
import brirarix.liedetector.golddetector.hackzahelper.CustomProgressDialog;
import brirarix.liedetector.golddetector.liedetector.helper.SharedPrefHelper;

public class LieDetectorActivity extends AppCompatActivity {

    /**
     * A single animation shared by txttruth and txtlie: the result branch starts it on one of
     * them, and the next ACTION_DOWN clears it from both.
     */
    public Animation blinkAnimation;

    /**
     * Created once in onCreate and reused for every back press; onInterstitialDisplayed or onError
     * dismisses it.
     */
    public CustomProgressDialog progressDialog;

    /**
     * Set in onCreate and destroyed in onDestroy. The ad listener built in onBackPressed reads this
     * field, not a local copy.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Id of the pointer that started the current hold. It is set on ACTION_DOWN, moved to the
     * remaining pointer when that one lifts, and reset to INVALID_POINTER_ID on UP and CANCEL.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;


    /**
     * Opened on the private "fun_pref" file. Only contains() is called on it, to check that a key
     * "f1".."f5" exists before prefHelper is asked for its value.
     */
    public SharedPreferences prefs;
    public SharedPrefHelper prefHelper;

    /**
     * Replaced by a new Timer on each ACTION_DOWN, because a java.util.Timer accepts no new tasks
     * once cancelled. UP, CANCEL and a lifted active pointer cancel it.
     */
    public Timer timer = new Timer();
    /**
     * Index of the next "finger<n>" drawable, from 1 to 62. The timer thread reads and increments
     * it; the UI thread sets it back to 1 on each press.
     */
    public int fingerFrame = 0;

    /**
     * Both are static, so they keep their values across recreations of this activity for as long
     * as the process lives. scanCount counts finished 62-frame cycles in the current hold and is
     * zeroed on UP and CANCEL. tryf counts presses: each ACTION_DOWN raises it, and a failed scan
     * lowers it again.
     */
    public static int scanCount = 0, tryf = 0;

    /**
     * ButterKnife.bind in onCreate assigns these view fields through
     * LieDetectorActivity_ViewBinding, which is why none of them is private. They are null before
     * that call and again after unbind.
     */
    @BindView(R.id.imgfinger)
    public ImageView imgfinger;

    @BindView(R.id.imgtruth)
    public ImageView imgtruth;

    @BindView(R.id.txttruth)
    public TextView txttruth;

    @BindView(R.id.laytruth)
    public LinearLayout laytruth;

    @BindView(R.id.imglie)
    public ImageView imglie;

    @BindView(R.id.txtlie)
    public TextView txtlie;

    @BindView(R.id.laylie)
    public LinearLayout laylie;


    @BindView(R.id.laybtns)
    public LinearLayout laybtns;


    @BindView(R.id.txtlbl)
    public TextView txtlbl;


    @BindView(R.id.imglbl)
    public ImageView imglbl;

    @BindView(R.id.laylabel)
    public LinearLayout laylabel;

    @BindView(R.id.txtname)
    public TextView txtname;


    @BindView(R.id.settingsimg)
    public ImageView settingsimg;

    @BindView(R.id.laytop)
    public LinearLayout laytop;


    @BindView(R.id.animviewtruth)
    public LottieAnimationView animviewtruth;

    @BindView(R.id.animviewlie)
    public LottieAnimationView animviewlie;

    @BindView(R.id.animview)
    public LottieAnimationView animview;

    @BindView(R.id.backimg)
    public ImageView backimg;

    /**
     * Instead of leaving at once, shows the wait dialog and loads an interstitial, and the
     * listener carries the flow from there. super.onBackPressed is not called here, so a back
     * press ends the activity only through finish in onError or through the Yes button of
     * showHomeDialog.
     */
    @Override
    public void onBackPressed() {
        // Shown before loadAd so that the user sees a non-cancelable wait screen for as long as
        // the ad takes to load.
        progressDialog.show(getSupportFragmentManager(), "");
        mInterstitialAd.loadAd(
                mInterstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                                progressDialog.dismiss();

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {


                                // The wait dialog was already dismissed in
                                // onInterstitialDisplayed, so only the confirm dialog opens here.
                                showHomeDialog();


                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {

                                progressDialog.dismiss();
                                // On a load or display error the user still leaves, but without
                                // the confirm dialog and without starting WifiHackHome.
                                finish();

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                                // Showing the ad as soon as it loads leads to
                                // onInterstitialDisplayed, which removes the wait dialog.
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


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainlie);

        // Must come after setContentView, so that the annotated view ids exist in the window that
        // the binding searches.
        ButterKnife.bind(this);


        progressDialog = new CustomProgressDialog();

        // The placement id comes from the string resource inter_fb; the ad itself is loaded only
        // in onBackPressed.
        mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.inter_fb));

        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to WifiHackHome, skipping the ad and the confirm dialog that
                // onBackPressed uses.
                finish();
                startActivity(new Intent(LieDetectorActivity.this, WifiHackHome.class));
            }
        });

        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_anim);
        blinkAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        prefs = getSharedPreferences("fun_pref", MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(this);


        settingsimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LieDetectorActivity.this, LieDetectorSettings.class));
            }
        });


        TimerTask animationlbls = new TimerTask() {
            @Override
            public void run() {
                if (fingerFrame < 63) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            String imgid = "finger" + fingerFrame;
                            setFingerimg(imgid);
                            fingerFrame++;

                        }
                    });
                } else {
                    Log.e("TAG", "k ++" + scanCount);
                    fingerFrame = 1;
                    scanCount++;
                }

            }
        };

        // Drives the whole scan from DOWN to UP; the state it keeps between events lives in the
        // activity's fields.
        imgfinger.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Pointer-index bits are dropped, so ACTION_POINTER_UP matches for any pointer.
                final int action = event.getActionMasked();


                switch (action) {
                    // Starts a new attempt: tryf goes up by one, the label and both result buttons
                    // return to their neutral look, and a fresh timer starts the frame cycle.
                    case MotionEvent.ACTION_DOWN: {
                        tryf++;
                        Log.e("TAG", "DOWN");
                        activePointerId = event.getPointerId(0);
                        Log.e("TAG", "DOWN" + scanCount);
                        laylabel.setVisibility(View.VISIBLE);
                        txtlbl.setText("Finger Scanning");
                        animviewlie.setVisibility(View.GONE);
                        animviewtruth.setVisibility(View.GONE);
                        imglie.setVisibility(View.VISIBLE);
                        imgtruth.setVisibility(View.VISIBLE);
                        txttruth.clearAnimation();
                        txtlie.clearAnimation();
                        imgtruth.setImageResource(R.drawable.btn_green_false);
                        imglie.setImageResource(R.drawable.btndemore);
                        txttruth.setTextColor(getResources().getColor(R.color.white));
                        txtlie.setTextColor(getResources().getColor(R.color.white));
                        timer = new Timer();
                        // Resetting to 1 makes every hold begin at finger1, whatever frame the
                        // previous hold stopped on.
                        fingerFrame = 1;
                        // Ticks every 100 ms starting now. Ticks 0..61 show finger1..finger62.
                        // Tick 62, about 6.2 s into the hold, finds fingerFrame at 63, so it
                        // resets it to 1 and raises scanCount, and the frames loop again.
                        timer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                if (fingerFrame < 63) {
                                    // The name is built and fingerFrame advanced on the timer
                                    // thread, so the UI runnable gets a fixed name even if the
                                    // next tick runs before it.
                                    final String imgid = "finger" + fingerFrame++;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setFingerimg(imgid);
                                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                            v.vibrate(10);

                                            // Flipping visibility on every tick makes the label
                                            // blink, 100 ms visible and 100 ms hidden.
                                            if (txtlbl.getVisibility() == View.GONE) {
                                                txtlbl.setVisibility(View.VISIBLE);
                                            } else {
                                                txtlbl.setVisibility(View.GONE);
                                            }

                                        }
                                    });
                                } else {
                                    Log.e("TAG", "k ++" + scanCount);
                                    fingerFrame = 1;
                                    scanCount++;
                                }

                            }
                        }, 0, 100);

                        break;
                    }

                    // Ends the hold. A scanCount of at least 1 means the finger stayed down for
                    // one full cycle of about 6.2 s; any shorter hold is treated as a failed
                    // detection.
                    case MotionEvent.ACTION_UP: {
         
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        Log.e("TAG", "UP");
                        Log.e("TAG", "K" + scanCount);
                        timer.cancel();
                        if (scanCount >= 1) {


                            Random random = new Random();
                            // nextInt(16) gives 0..15, eight even values and eight odd, so without
                            // a stored setting truth and lie are equally likely.
                            int k = random.nextInt(16);

                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


                            // A stored setting for this attempt overrides the random result
                            for (int i = 1; i < 6; i++) {
                                // Only attempts 1 to 5 can be forced. Example: on the third press
                                // tryf is 3; if "f3" exists and getCondi("f3") is true, k becomes
                                // 2 and truth is shown, otherwise k becomes 3 and lie is shown.
                                // From the sixth press on, the random k always stands.
                                if (tryf == i) {
                                    if (prefs.contains("f" + i)) {
                                        if (prefHelper.getCondi("f" + i)) {
                                            k = 2;
                                        } else {
                                            k = 3;
                                        }
                                    }
                                }
                            }


                            // An even k shows truth: the truth Lottie view replaces its button and
                            // txttruth blinks green. An odd k shows lie the same way in red.
                            if (k % 2 == 0) {

                                txtlbl.setVisibility(View.GONE);
                                imgfinger.setImageResource(R.drawable.finger12);
                                imgtruth.setImageResource(R.drawable.btn_green_true);
                                imgtruth.setVisibility(View.GONE);
                                animviewtruth.setVisibility(View.VISIBLE);
                                imglie.setImageResource(R.drawable.btndemore);
                                txttruth.setTextColor(getResources().getColor(R.color.green));
                                txttruth.startAnimation(blinkAnimation);
                                txtlie.setTextColor(getResources().getColor(R.color.white));

                            } else {
                                txtlbl.setVisibility(View.GONE);
                                imgfinger.setImageResource(R.drawable.finger12);
                                imglie.setImageResource(R.drawable.btn_red_true);
                                imglie.setVisibility(View.GONE);
                                animviewlie.setVisibility(View.VISIBLE);

                                imgtruth.setImageResource(R.drawable.btn_green_false);
                                txtlie.setTextColor(getResources().getColor(R.color.red));
                                txtlie.startAnimation(blinkAnimation);
                                txttruth.setTextColor(getResources().getColor(R.color.white));
                            }
                            vibrator.vibrate(1000);


                        } else {
                            // On failure the hand image goes back to finger12, and the failure
                            // text appears both in the label and as a long toast.
                            laylabel.setVisibility(View.VISIBLE);
                            txtlbl.setVisibility(View.VISIBLE);
                            txtlbl.setText("Finger Detection Failed");
                            imgfinger.setImageResource(R.drawable.finger12);
                            Toast.makeText(LieDetectorActivity.this, "Finger Detection Failed", Toast.LENGTH_LONG).show();
                            timer.cancel();

                            // A failed scan gives its attempt number back, so the next successful
                            // hold uses the same fN setting, f1 included.
                            if (tryf > 0) {

                                tryf = tryf - 1;

                            }
                        }

                        // Cleared on every release, so the next hold has to complete its own cycle
                        // before it can succeed.
                        scanCount = 0;
                        break;
                    }

                    case MotionEvent.ACTION_CANCEL: {

                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        Log.e("TAG", "Cancel");
                        // Cancel stops the animation and clears scanCount, so the passes of this
                        // hold do not count for the next one. tryf is left as it is.
                        timer.cancel();
                        scanCount = 0;

                        break;
                    }

                    // Lifting a finger other than the active one leaves the scan running. Lifting
                    // the active finger stops the timer and hands the role to another pointer.
                    // scanCount is kept, so the later ACTION_UP judges by the cycles completed
                    // before the lift.
                    case MotionEvent.ACTION_POINTER_UP: {
                        final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                                >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        final int pointerId = event.getPointerId(pointerIndex);

                        if (pointerId == activePointerId) {
                            Log.e("TAG", "Cancel");
                            timer.cancel();
                      
                            // With two pointers down, the other pointer is at index 1 if index 0
                            // lifted and at index 0 otherwise. With three or more, only index 0 or
                            // 1 is ever picked.
                            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;

                            activePointerId = event.getPointerId(newPointerIndex);
                        }

                        break;
                    }

                }

                // Returning true consumes the DOWN event, so this view keeps receiving the later
                // POINTER_UP, UP and CANCEL events of the same gesture.
                return true;
            }
        });

    }


    @Override
    public void onDestroy() {
        // Releases the ad created in onCreate before the activity is torn down.
        mInterstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Looks up a drawable by name in this app's package, for example "finger7" resolves to
     * R.drawable.finger7. getIdentifier returns 0 for a name that has no drawable.
     */
    public void setFingerimg(String img) {

        int resID = getResources().getIdentifier(img, "drawable", getPackageName());
        imgfinger.setImageResource(resID);

    }

    /**
     * Picks one of two image sets with nextInt(2). 0 puts the green image on imgtruth and the
     * red-true button on imglie; 1 puts the red image on imglie and the green-true button on
     * imgtruth. purge only removes cancelled tasks from the timer's queue.
     */
    public void showmsg() {
        timer.purge();
        Random random = new Random();
        int k = random.nextInt(2);
        if (k == 0) {

            imgtruth.setImageResource(R.drawable.green);
            imglie.setImageResource(R.drawable.btn_red_true);

        } else {
            imglie.setImageResource(R.drawable.red);
            imgtruth.setImageResource(R.drawable.btn_green_true);
        }


    }

    /**
     * Confirm dialog reached after the interstitial closes. Yes starts WifiHackHome and finishes
     * this activity. No, or backing out of the dialog since it is cancelable, just closes it and
     * leaves the user on this screen.
     */
    public final void showHomeDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(LieDetectorActivity.this,
                R.style.MyDialogTheme);
        dialog.setMessage("Do you really want to go to Home Screen???");
        dialog.setCancelable(true);
        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }

        });

        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                startActivity(new Intent(LieDetectorActivity.this, WifiHackHome.class));
                finish();
            }
        });


        dialog.create().show();
    }
}

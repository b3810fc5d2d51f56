/*
 * Lets the user set five true/lie switches, shows a native banner ad, and keeps the switch values
 * in shared preferences under the keys f1 to f5. onCreate binds the views and starts the ad load.
 * It then reads each key through SharedPrefHelper into the static flag fi, and for each stored key
 * it sets that switch's images and animations. Tapping a switch flips fi, marks it in myfi and
 * clears the reset mark. Reset removes all keys at once, and save removes all keys and then,
 * unless the reset mark is still set, writes back the marked switches. Save, close and back each
 * open LieDetectorActivity and finish this screen, and onDestroy releases the ad.
 */
package brirarix.liedetector.golddetector.liedetector;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import brirarix.liedetector.golddetector.R;
import brirarix.liedetector.golddetector.liedetector.helper.SharedPrefHelper;

/**
 * Settings screen for the five truth/lie switches. Each switch i uses laytruthi/layliei,
 * animviewtruthi/animviewliei, imgtruthi/imgliei and btnsli, and its state is held in the static
 * flag fi.
 */
public class LieDetectorSettings extends AppCompatActivity {

    @BindView(R.id.mtop)
    public LinearLayout mtop;

    /**
     * Save control; its listener in onCreate rewrites the stored keys and then leaves for
     * LieDetectorActivity.
     */
    @BindView(R.id.saveimg)
    public ImageView saveimg;

    @BindView(R.id.closeimg)
    public ImageView closeimg;
    @BindView(R.id.txtname)
    public TextView txtname;

    @BindView(R.id.layset)
    public LinearLayout layset;
    @BindView(R.id.layset1)
    public LinearLayout layset1;
    @BindView(R.id.layset2)
    public LinearLayout layset2;
    @BindView(R.id.layset3)
    public LinearLayout layset3;
    @BindView(R.id.layset4)
    public LinearLayout layset4;
    @BindView(R.id.layset5)
    public LinearLayout layset5;
    @BindView(R.id.laylie1)
    public LinearLayout laylie1;
    @BindView(R.id.laylie2)
    public LinearLayout laylie2;
    @BindView(R.id.laylie3)
    public LinearLayout laylie3;
    @BindView(R.id.laylie4)
    public LinearLayout laylie4;
    @BindView(R.id.laylie5)
    public LinearLayout laylie5;

    @BindView(R.id.laytruth1)
    public LinearLayout laytruth1;
    @BindView(R.id.laytruth2)
    public LinearLayout laytruth2;
    @BindView(R.id.laytruth3)
    public LinearLayout laytruth3;
    @BindView(R.id.laytruth4)
    public LinearLayout laytruth4;
    @BindView(R.id.laytruth5)
    public LinearLayout laytruth5;

    @BindView(R.id.txtlie1)
    public TextView txtlie1;
    @BindView(R.id.txtlie2)
    public TextView txtlie2;
    @BindView(R.id.txtlie3)
    public TextView txtlie3;
    @BindView(R.id.txtlie4)
    public TextView txtlie4;
    @BindView(R.id.txtlie5)
    public TextView txtlie5;

    @BindView(R.id.txttruth1)
    public TextView txttruth1;
    @BindView(R.id.txttruth2)
    public TextView txttruth2;
    @BindView(R.id.txttruth3)
    public TextView txttruth3;
    @BindView(R.id.txttruth4)
    public TextView txttruth4;
    @BindView(R.id.txttruth5)
    public TextView txttruth5;

    @BindView(R.id.animviewlie1)
    public LottieAnimationView animviewlie1;
    @BindView(R.id.animviewlie2)
    public LottieAnimationView animviewlie2;
    @BindView(R.id.animviewlie3)
    public LottieAnimationView animviewlie3;
    @BindView(R.id.animviewlie4)
    public LottieAnimationView animviewlie4;
    @BindView(R.id.animviewlie5)
    public LottieAnimationView animviewlie5;

    @BindView(R.id.animviewtruth1)
    public LottieAnimationView animviewtruth1;
    @BindView(R.id.animviewtruth2)
    public LottieAnimationView animviewtruth2;
    @BindView(R.id.animviewtruth3)
    public LottieAnimationView animviewtruth3;
    @BindView(R.id.animviewtruth4)
    public LottieAnimationView animviewtruth4;
    @BindView(R.id.animviewtruth5)
    public LottieAnimationView animviewtruth5;

    @BindView(R.id.imglie1)
    public ImageView imglie1;
    @BindView(R.id.imglie2)
    public ImageView imglie2;
    @BindView(R.id.imglie3)
    public ImageView imglie3;
    @BindView(R.id.imglie4)
    public ImageView imglie4;
    @BindView(R.id.imglie5)
    public ImageView imglie5;
    @BindView(R.id.imgtruth1)
    public ImageView imgtruth1;
    @BindView(R.id.imgtruth2)
    public ImageView imgtruth2;
    @BindView(R.id.imgtruth3)
    public ImageView imgtruth3;
    @BindView(R.id.imgtruth4)
    public ImageView imgtruth4;
    @BindView(R.id.imgtruth5)
    public ImageView imgtruth5;

    @BindView(R.id.layslbtn1)
    public LinearLayout layslbtn1;
    @BindView(R.id.layslbtn2)
    public LinearLayout layslbtn2;
    @BindView(R.id.layslbtn3)
    public LinearLayout layslbtn3;
    @BindView(R.id.layslbtn4)
    public LinearLayout layslbtn4;
    @BindView(R.id.layslbtn5)
    public LinearLayout layslbtn5;

    @BindView(R.id.btnsl1)
    public ImageView btnsl1;
    @BindView(R.id.btnsl2)
    public ImageView btnsl2;
    @BindView(R.id.btnsl3)
    public ImageView btnsl3;
    @BindView(R.id.btnsl4)
    public ImageView btnsl4;
    @BindView(R.id.btnsl5)
    public ImageView btnsl5;

    /**
     * Reset control; its listener removes all five keys as soon as it is tapped, not on save, so
     * leaving by close or back afterwards does not bring them back.
     */
    @BindView(R.id.imgreset)
    public Button imgreset;

    /**
     * Bound to the same banner_container view that renderBannerAd looks up again into adLayout.
     */
    @BindView(R.id.banner_container)
    public NativeAdLayout bannerContainer;
    @BindView(R.id.banner_container1)
    public LinearLayout bannerContainer1;
    /**
     * Row inflated from nativebannerlay by renderBannerAd and added to adLayout; it holds the
     * title, icon, call-to-action and ad choices views.
     */
    public LinearLayout adContainer;
    /**
     * Set in renderBannerAd from banner_container; it is also passed to AdOptionsView as the
     * hosting layout.
     */
    public NativeAdLayout adLayout;
    /**
     * Created and loaded in onCreate and destroyed in onDestroy; onAdLoaded compares the loaded ad
     * against this field, so only this instance gets rendered.
     */
    public NativeBannerAd bannerAd;
    /**
     * An instance field, unlike the static flags, so it starts false in each new activity. Reset
     * sets it and any switch tap clears it, and save reads it to choose between writing the marked
     * switches and only removing keys.
     */
    public boolean reset=false;

    /**
     * Opened on the fun_pref file in onCreate; the code tests and removes the keys f1 to f5
     * directly here, while the values themselves go through prefHelper.
     */
    public SharedPreferences prefs;


    /**
     * Static, so the values outlive this activity and are shared by every instance in the process.
     * onCreate sets each one from its stored key, or to true, the default, when there is none.
     */
    public static boolean f1 = true;
    public static boolean f2 = true;
    public static boolean f3 = true;
    public static boolean f4 = true;
    public static boolean f5 = true;
    /**
     * Set by onCreate when switch i has a stored key, set when it is tapped, and cleared by reset.
     * On save, only switches marked here are written back, so a switch that was neither stored nor
     * tapped keeps no stored key.
     */
    public static boolean myf1=false;
    public static boolean myf2=false;
    public static boolean myf3=false;
    public static boolean myf4=false;
    public static boolean myf5=false;
    public SharedPrefHelper prefHelper;


    /**
     * Opens LieDetectorActivity and finishes, like closeimg, so no settings screen stays below it
     * in the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(LieDetectorSettings.this, LieDetectorActivity.class));
        finish();
    }

    /**
     * Destroys the banner ad before super.onDestroy, so the ad is released together with the
     * screen that shows it.
     */
    @Override
    public void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Called from onAdLoaded with the current bannerAd. It unregisters any earlier view binding,
     * inflates nativebannerlay into banner_container and fills the title, social context,
     * sponsored label and call-to-action text from the ad. It then registers the row so that taps
     * on the title or the button go to the ad. The row is added rather than swapped in, so each
     * call leaves one more child in the container.
     */
    public final void renderBannerAd(NativeBannerAd ad) {

        // Unregister last ad
        ad.unregisterView();

        // Looked up again instead of using bannerContainer; once ButterKnife has bound, both refer
        // to the banner_container view.
        adLayout = findViewById(R.id.banner_container);
        LayoutInflater inflater = LayoutInflater.from(LieDetectorSettings.this);

        // attachToRoot is false, so inflate returns the row itself for the LinearLayout cast and
        // the next line adds it. With true, the returned view would be the root, not the row.
        adContainer = (LinearLayout) inflater.inflate(R.layout.nativebannerlay, adLayout, false);
        adLayout.addView(adContainer);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer =
                adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(LieDetectorSettings.this, ad, adLayout);
        // Clears the choices container first, so the single AdOptionsView is the only child at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // These ids must exist in nativebannerlay; a missing one makes findViewById return null,
        // and the setText calls below would then throw.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);


        // Setting the Text
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon MediaView is passed on its own, and only the title and call-to-action views in
        // the list are registered as clickable.
        ad.registerViewForInteraction(
                adContainer, nativeAdIconView, clickableViews);


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_settings must hold every view named by the @BindView fields above.
        setContentView(R.layout.activity_settings);
        // Must follow setContentView, because binding looks the ids up in the inflated layout;
        // every listener and visibility change below relies on the bound fields.
        ButterKnife.bind(this);

        // fun_pref in private mode; the contains checks here and the removals in reset and save
        // act on this file.
        prefs = this.getSharedPreferences("fun_pref", Context.MODE_PRIVATE);
        prefHelper = new SharedPrefHelper(this);
        // The placement id comes from the nativebanner_fb string resource.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.nativebanner_fb));
        // The load runs asynchronously, so the callbacks below arrive after this call returns, and
        // the switch setup that follows does not wait for the ad.
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {
                                // Native ad finished downloading all assets
                            }

                            // Left empty: on a failed load no row is inflated and banner_container
                            // stays as laid out.
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Native ad failed to load
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Native ad is loaded and ready to be displayed
                                if (bannerAd == null || bannerAd != ad) {
                                    return;
                                }
                                // Inflate Native Banner Ad into Container
                                renderBannerAd(bannerAd);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Native ad clicked
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Native ad impression
                            }
                        })
                        .build());


        // Without a stored key, f1 is true and the views keep their layout defaults, which show
        // true. A stored switch is marked in myf1, so save writes it back even if it is not tapped.
        // This block is the pattern for switches 2 to 5.
        f1 = prefHelper.getCondi("f1");
        // Presence of the key decides the mark, not its value. For example, a stored false still
        // sets myf1, so an untouched switch keeps its stored false across a save.
        myf1 = prefs.contains("f1");
        if (prefs.contains("f1")) {
            // Stored true animates the truth side and shows the static lie image; false is the
            // mirror, with a static truth image and an animated lie. The static images get the
            // same drawables either way, so visibility and the switch icon carry the state.
            if (f1) {
                imgtruth1.setVisibility(View.GONE);
                animviewtruth1.setVisibility(View.VISIBLE);
                imglie1.setVisibility(View.VISIBLE);
                animviewlie1.setVisibility(View.GONE);
                imgtruth1.setImageResource(R.drawable.btn_green_false);
                imglie1.setImageResource(R.drawable.btn_red_false);
                btnsl1.setImageResource(R.drawable.selecttrue);

            }
            else {
                imgtruth1.setVisibility(View.VISIBLE);
                animviewtruth1.setVisibility(View.GONE);
                imglie1.setVisibility(View.GONE);
                animviewlie1.setVisibility(View.VISIBLE);
                imgtruth1.setImageResource(R.drawable.btn_green_false);
                imglie1.setImageResource(R.drawable.btn_red_false);
                btnsl1.setImageResource(R.drawable.selectfalse);

            }
        }


        f2 = prefHelper.getCondi("f2");
        myf2 = prefs.contains("f2");
        if (prefs.contains("f2")) {
            if (f2) {
                imgtruth2.setVisibility(View.GONE);
                animviewtruth2.setVisibility(View.VISIBLE);
                imglie2.setVisibility(View.VISIBLE);
                animviewlie2.setVisibility(View.GONE);
                imgtruth2.setImageResource(R.drawable.btn_green_false);
                imglie2.setImageResource(R.drawable.btn_red_false);
                btnsl2.setImageResource(R.drawable.selecttrue);

            }
            else {
                imgtruth2.setVisibility(View.VISIBLE);
                animviewtruth2.setVisibility(View.GONE);
                imglie2.setVisibility(View.GONE);
                animviewlie2.setVisibility(View.VISIBLE);
                imgtruth2.setImageResource(R.drawable.btn_green_false);
                imglie2.setImageResource(R.drawable.btn_red_false);
                btnsl2.setImageResource(R.drawable.selectfalse);

            }
        }

        f3 = prefHelper.getCondi("f3");
        myf3 = prefs.contains("f3");
        if (prefs.contains("f3")) {
            if (f3) {
                imgtruth3.setVisibility(View.GONE);
                animviewtruth3.setVisibility(View.VISIBLE);
                imglie3.setVisibility(View.VISIBLE);
                animviewlie3.setVisibility(View.GONE);
                imgtruth3.setImageResource(R.drawable.btn_green_false);
                imglie3.setImageResource(R.drawable.btn_red_false);
                btnsl3.setImageResource(R.drawable.selecttrue);

            }
            else {
                imgtruth3.setVisibility(View.VISIBLE);
                animviewtruth3.setVisibility(View.GONE);
                imglie3.setVisibility(View.GONE);
                animviewlie3.setVisibility(View.VISIBLE);
                imgtruth3.setImageResource(R.drawable.btn_green_false);
                imglie3.setImageResource(R.drawable.btn_red_false);
                btnsl3.setImageResource(R.drawable.selectfalse);

            }
        }

        f4 = prefHelper.getCondi("f4");
        myf4 = prefs.contains("f4");
        if (prefs.contains("f4")) {
            if (f4) {
                imgtruth4.setVisibility(View.GONE);
                animviewtruth4.setVisibility(View.VISIBLE);
                imglie4.setVisibility(View.VISIBLE);
                animviewlie4.setVisibility(View.GONE);
                imgtruth4.setImageResource(R.drawable.btn_green_false);
                imglie4.setImageResource(R.drawable.btn_red_false);
                btnsl4.setImageResource(R.drawable.selecttrue);

            }
            else {
                imgtruth4.setVisibility(View.VISIBLE);
                animviewtruth4.setVisibility(View.GONE);
                imglie4.setVisibility(View.GONE);
                animviewlie4.setVisibility(View.VISIBLE);
                imgtruth4.setImageResource(R.drawable.btn_green_false);
                imglie4.setImageResource(R.drawable.btn_red_false);
                btnsl4.setImageResource(R.drawable.selectfalse);

            }
        }

        f5 = prefHelper.getCondi("f5");
        myf5 = prefs.contains("f5");
        if (prefs.contains("f5")) {
            if (f5) {
                imgtruth5.setVisibility(View.GONE);
                animviewtruth5.setVisibility(View.VISIBLE);
                imglie5.setVisibility(View.VISIBLE);
                animviewlie5.setVisibility(View.GONE);
                imgtruth5.setImageResource(R.drawable.btn_green_false);
                imglie5.setImageResource(R.drawable.btn_red_false);
                btnsl5.setImageResource(R.drawable.selecttrue);

            }
            else {
                imgtruth5.setVisibility(View.VISIBLE);
                animviewtruth5.setVisibility(View.GONE);
                imglie5.setVisibility(View.GONE);
                animviewlie5.setVisibility(View.VISIBLE);
                imgtruth5.setImageResource(R.drawable.btn_green_false);
                imglie5.setImageResource(R.drawable.btn_red_false);
                btnsl5.setImageResource(R.drawable.selectfalse);

            }
        }

        // Removes all five keys, marks reset and unmarks every switch for saving. The static fi
        // values and the view visibilities stay as they are; only the images and switch icons
        // change.
        imgreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                            // With this set, a save that follows with no tap in between only
                            // removes keys.
                            reset=true;
                            // Unmarking all five means that if some switches are tapped after
                            // reset, a save writes only those tapped ones.
                            myf1 = myf2 = myf3 = myf4 = myf5 = false;
                            // Each removal is applied at once, so the next onCreate finds no key
                            // even if the screen is closed without saving.
                            if (prefs.contains("f1")) {
                                prefs.edit().remove("f1").apply();

                            }
                            if (prefs.contains("f2")) {
                                prefs.edit().remove("f2").apply();
                            }

                            if (prefs.contains("f3")) {
                                prefs.edit().remove("f3").apply();
                            }

                            if (prefs.contains("f4")) {
                                prefs.edit().remove("f4").apply();
                            }

                            if (prefs.contains("f5")) {
                                prefs.edit().remove("f5").apply();
                            }

                            Toast toast = Toast.makeText(LieDetectorSettings.this, "Setting Reset", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            // All five switch icons go to selecttrue whatever fi currently holds.
                            imgtruth1.setImageResource(R.drawable.btn_green_false);
                            imglie1.setImageResource(R.drawable.btn_red_false);
                            btnsl1.setImageResource(R.drawable.selecttrue);

                            imgtruth2.setImageResource(R.drawable.btn_green_false);
                            imglie2.setImageResource(R.drawable.btn_red_false);
                            btnsl2.setImageResource(R.drawable.selecttrue);

                            imgtruth3.setImageResource(R.drawable.btn_green_false);
                            imglie3.setImageResource(R.drawable.btn_red_false);
                            btnsl3.setImageResource(R.drawable.selecttrue);

                            imgtruth4.setImageResource(R.drawable.btn_green_false);
                            imglie4.setImageResource(R.drawable.btn_red_false);
                            btnsl4.setImageResource(R.drawable.selecttrue);

                            imgtruth5.setImageResource(R.drawable.btn_green_false);
                            imglie5.setImageResource(R.drawable.btn_red_false);
                            btnsl5.setImageResource(R.drawable.selecttrue);


            }
        });

        // Save first removes all five keys, then writes back only the switches marked in myfi:
        // those stored when the screen opened and those tapped. After a reset with no later tap,
        // the keys stay removed.
        saveimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked case: f1 is stored as false, the user taps switch 3 once, taking f3 from
                // true to false, and saves. reset is false, so all keys are removed, then myf1
                // writes f1=false and myf3 writes f3=false; f2, f4 and f5 are written only if they
                // had keys when the screen opened.
                if (!reset) {
                    if (prefs.contains("f1")) {
                        prefs.edit().remove("f1").apply();

                    }
                    if (prefs.contains("f2")) {
                        prefs.edit().remove("f2").apply();
                    }

                    if (prefs.contains("f3")) {
                        prefs.edit().remove("f3").apply();
                    }

                    if (prefs.contains("f4")) {
                        prefs.edit().remove("f4").apply();
                    }

                    if (prefs.contains("f5")) {
                        prefs.edit().remove("f5").apply();
                    }

                    // fi is written only when myfi is set. An unmarked switch is left without a key
                    // after the removals above, so the next onCreate falls back to true.
                    if (myf1) {
                        // Only switch 1's value is logged, at error level under the tag TAG; the
                        // other four are written without a log.
                        Log.e("TAG","stored"+f1);
                        prefHelper.setCondi("f1", f1);
                    }

                    if (myf2) {
                        prefHelper.setCondi("f2", f2);
                    }
                    if (myf3) {
                        prefHelper.setCondi("f3", f3);
                    }
                    if (myf4) {
                        prefHelper.setCondi("f4", f4);
                    }
                    if (myf5) {
                        prefHelper.setCondi("f5", f5);
                    }

                }
                else
                {
                    // Reached only when reset was tapped and no switch was tapped after it. Reset
                    // has already removed the keys, so the result matches the !reset branch with
                    // nothing marked.
                    if (prefs.contains("f1")) {
                        prefs.edit().remove("f1").apply();

                    }
                    if (prefs.contains("f2")) {
                        prefs.edit().remove("f2").apply();
                    }

                    if (prefs.contains("f3")) {
                        prefs.edit().remove("f3").apply();
                    }

                    if (prefs.contains("f4")) {
                        prefs.edit().remove("f4").apply();
                    }

                    if (prefs.contains("f5")) {
                        prefs.edit().remove("f5").apply();
                    }

                }
                // Shown in both branches, before the screen is left.
                Toast toast = Toast.makeText(LieDetectorSettings.this, "Setting Saved", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Opens LieDetectorActivity and finishes, like onBackPressed.
                startActivity(new Intent(LieDetectorSettings.this, LieDetectorActivity.class));
                finish();
            }
        });

        // Changes that were not saved are not written, and the next onCreate reads the fi values
        // from the stored keys again.
        closeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LieDetectorSettings.this, LieDetectorActivity.class));
                finish();
            }
        });

        // Each tap flips f1 and marks switch 1 for saving. It also clears reset, so after reset
        // followed by a tap, save writes the marked switches again instead of only removing keys.
        btnsl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf1 = true;
                // Going from true to false shows the static truth image and the animated lie view,
                // and going from false to true does the reverse; the image drawables are the same
                // in both branches.
                if (f1) {
                    imgtruth1.setVisibility(View.VISIBLE);
                    animviewtruth1.setVisibility(View.GONE);
                    imglie1.setVisibility(View.GONE);
                    animviewlie1.setVisibility(View.VISIBLE);
                    // The change lives only in memory; it reaches storage only if save runs while
                    // myf1 is still set, and close or back drop it.
                    f1=false;

                    imgtruth1.setImageResource(R.drawable.btn_green_false);
                    imglie1.setImageResource(R.drawable.btn_red_false);
                    btnsl1.setImageResource(R.drawable.selectfalse);


                } else {
                    imgtruth1.setVisibility(View.GONE);
                    animviewtruth1.setVisibility(View.VISIBLE);
                    imglie1.setVisibility(View.VISIBLE);
                    animviewlie1.setVisibility(View.GONE);
                    f1=true;

                    imgtruth1.setImageResource(R.drawable.btn_green_false);
                    imglie1.setImageResource(R.drawable.btn_red_false);
                    btnsl1.setImageResource(R.drawable.selecttrue);
                }
            }
        });

        // Switches 2 to 5 repeat the switch 1 toggle on their own flag, mark and views, so a
        // change to one toggle has to be repeated in the other four to keep them alike.
        btnsl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf2 = true;
                if (f2) {
                    imgtruth2.setVisibility(View.VISIBLE);
                    animviewtruth2.setVisibility(View.GONE);
                    imglie2.setVisibility(View.GONE);
                    animviewlie2.setVisibility(View.VISIBLE);
                    f2=false;

                    imgtruth2.setImageResource(R.drawable.btn_green_false);
                    imglie2.setImageResource(R.drawable.btn_red_false);
                    btnsl2.setImageResource(R.drawable.selectfalse);

                } else {
                    imgtruth2.setVisibility(View.GONE);
                    animviewtruth2.setVisibility(View.VISIBLE);
                    imglie2.setVisibility(View.VISIBLE);
                    animviewlie2.setVisibility(View.GONE);
                    f2=true;

                    imgtruth2.setImageResource(R.drawable.btn_green_false);
                    imglie2.setImageResource(R.drawable.btn_red_false);
                    btnsl2.setImageResource(R.drawable.selecttrue);
                }
            }
        });

        btnsl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf3 = true;
                if (f3) {
                    imgtruth3.setVisibility(View.VISIBLE);
                    animviewtruth3.setVisibility(View.GONE);
                    imglie3.setVisibility(View.GONE);
                    animviewlie3.setVisibility(View.VISIBLE);
                    f3=false;

                    imgtruth3.setImageResource(R.drawable.btn_green_false);
                    imglie3.setImageResource(R.drawable.btn_red_false);
                    btnsl3.setImageResource(R.drawable.selectfalse);

                } else {
                    imgtruth3.setVisibility(View.GONE);
                    animviewtruth3.setVisibility(View.VISIBLE);
                    imglie3.setVisibility(View.VISIBLE);
                    animviewlie3.setVisibility(View.GONE);
                    f3=true;

                    imgtruth3.setImageResource(R.drawable.btn_green_false);
                    imglie3.setImageResource(R.drawable.btn_red_false);
                    btnsl3.setImageResource(R.drawable.selecttrue);
                }
            }
        });

        btnsl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf4 = true;
                if (f4) {
                    imgtruth4.setVisibility(View.VISIBLE);
                    animviewtruth4.setVisibility(View.GONE);
                    imglie4.setVisibility(View.GONE);
                    animviewlie4.setVisibility(View.VISIBLE);
                    f4=false;

                    imgtruth4.setImageResource(R.drawable.btn_green_false);
                    imglie4.setImageResource(R.drawable.btn_red_false);
                    btnsl4.setImageResource(R.drawable.selectfalse);

                } else {
                    imgtruth4.setVisibility(View.GONE);
                    animviewtruth4.setVisibility(View.VISIBLE);
                    imglie4.setVisibility(View.VISIBLE);
                    animviewlie4.setVisibility(View.GONE);
                    f4=true;

                    imgtruth4.setImageResource(R.drawable.btn_green_false);
                    imglie4.setImageResource(R.drawable.btn_red_false);
                    btnsl4.setImageResource(R.drawable.selecttrue);
                }
            }
        });

        // This is the last of the five toggles. After it, onCreate returns and the screen waits
        // for taps and the ad callback.
        btnsl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset=false;
                myf5 = true;
                if (f5) {
                    imgtruth5.setVisibility(View.VISIBLE);
                    animviewtruth5.setVisibility(View.GONE);
                    imglie5.setVisibility(View.GONE);
                    animviewlie5.setVisibility(View.VISIBLE);
                    f5=false;

                    imgtruth5.setImageResource(R.drawable.btn_green_false);
                    imglie5.setImageResource(R.drawable.btn_red_false);
                    btnsl5.setImageResource(R.drawable.selectfalse);

                } else {
                    imgtruth5.setVisibility(View.GONE);
                    animviewtruth5.setVisibility(View.VISIBLE);
                    imglie5.setVisibility(View.VISIBLE);
                    animviewlie5.setVisibility(View.GONE);
                    f5=true;

                    imgtruth5.setImageResource(R.drawable.btn_green_false);
                    imglie5.setImageResource(R.drawable.btn_red_false);
                    btnsl5.setImageResource(R.drawable.selecttrue);
                }
            }
        });


    }
}

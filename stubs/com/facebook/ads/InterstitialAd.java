// Stand-in for the Facebook Audience Network SDK: a full-screen ad. show() draws nothing; it
// reports the ad as displayed and then as dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        config.answer(context, this);
    }

    public void destroy() {
        listener = null;
    }

    /**
     * Dismissal is reported at once here; the real SDK reports it only when the user closes the
     * ad.
     */
    public boolean show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }
}

// Stand-in for the Facebook Audience Network SDK: a native ad, whose texts say that it is a
// stand-in.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    final Context context;
    AdListener listener;

    NativeAdBase(Context context) {
        this.context = context;
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /**
     * Only onError or onAdLoaded follow a load here; the real SDK also calls onMediaDownloaded.
     */
    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        config.answer(context, this);
    }

    public String getAdvertiserName() {
        return "Stand-in ad";
    }

    public String getAdSocialContext() {
        return "No ad service runs in this build";
    }

    public String getSponsoredTranslation() {
        return "Stand-in";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }
}

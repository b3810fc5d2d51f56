// Stand-in for the Facebook Audience Network SDK: a native banner. Its registered views report
// taps to the listener as ad clicks.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    private final List<View> registered = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
        super(context);
    }

    /**
     * adView and iconView are ignored, so no icon is drawn and no impression is logged, unlike the
     * real SDK.
     */
    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeBannerAd.this);
                }
            });
            registered.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }
}

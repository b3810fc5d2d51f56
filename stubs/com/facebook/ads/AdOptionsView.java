// Stand-in for the Facebook Audience Network SDK: the ad-choices mark, a small plain label.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    /**
     * Both ad and layout are ignored.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
        setText("Ad");
    }
}

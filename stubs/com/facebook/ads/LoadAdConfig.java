// Stand-in for the Facebook Audience Network SDK: the listener of one load, and the load's answer.
// No ad server is asked: a load fails when the device has no active network and succeeds otherwise.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class LoadAdConfig<L extends AdListener> {
    final L listener;

    LoadAdConfig(L listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: onError without an active network, else onAdLoaded. */
    void answer(final Context context, final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    listener.onError(ad, new AdError("Network Error"));
                } else {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}

// Stand-in for a Google Play Services internal type (not served under this name): only what the
// unnamed classes use.
package com.google.android.gms.internal.ads;

/** An adapter paired with the listener of its loads. */
public class zzcip<AdapterT, ListenerT> {
    public final ListenerT zzfyf;

    public zzcip(ListenerT listener) {
        this.zzfyf = listener;
    }
}

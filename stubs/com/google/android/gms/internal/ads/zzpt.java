// Stand-in for a Google Play Services internal type (not served under this name): only what the
// unnamed classes use.
package com.google.android.gms.internal.ads;

import android.graphics.Rect;

/** A point of a page, with its bounds. */
public class zzpt {
    public final Rect zzbob;

    public zzpt(Rect bounds) {
        this.zzbob = bounds;
    }
}

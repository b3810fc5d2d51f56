// Stand-in for a Google Play Services internal type (not served under this name): only what the
// unnamed classes use.
package com.google.android.gms.internal.ads;

import android.net.Uri;

/** Fetches a uri with its parameters, telling the listener. */
public interface zzcjn {
    zzdhe a(Uri uri, zzczt params, zzczl listener);
}

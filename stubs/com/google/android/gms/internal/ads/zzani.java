// Stand-in for a Google Play Services internal type (not served under this name): only what the
// unnamed classes use.
package com.google.android.gms.internal.ads;

public class zzani {
}

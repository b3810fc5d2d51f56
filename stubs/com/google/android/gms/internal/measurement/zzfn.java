// Stand-in for a Google Play Services internal type (not served under this name): the checked
// exception for malformed input.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzfn extends IOException {
    public zzfn(String message) {
        super(message);
    }

    public static zzfn h() {
        return new zzfn("Protocol message had invalid UTF-8.");
    }
}

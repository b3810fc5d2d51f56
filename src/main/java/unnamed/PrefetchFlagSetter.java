package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcty;

/**
 * Shared stateless instance. zzr casts its argument to Bundle and sets "sdk_prefetch" to true, so
 * a non-Bundle argument throws ClassCastException.
 */
public final class PrefetchFlagSetter implements zzcty {
    public static final zzcty instance = new PrefetchFlagSetter();

    @Override
    public final void zzr(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}

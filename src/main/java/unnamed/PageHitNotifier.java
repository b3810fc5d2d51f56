package unnamed;

import com.google.android.gms.internal.ads.zzbrn;
import com.google.android.gms.internal.ads.zzps;
import com.google.android.gms.internal.ads.zzpt;

/**
 * zzp casts each argument to zzps and hands it the stored zzpt. An argument of any other type
 * throws ClassCastException.
 */
public final class PageHitNotifier implements zzbrn {
    public final zzpt target;

    public PageHitNotifier(zzpt target) {
        this.target = target;
    }

    @Override
    public final void zzp(Object obj) {
        ((zzps) obj).zza(target);
    }
}

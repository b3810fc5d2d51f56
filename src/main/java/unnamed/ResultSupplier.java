package unnamed;

import com.google.android.gms.internal.ads.zzbdv;
import com.google.android.gms.internal.ads.zzbzh;
import com.google.android.gms.internal.ads.zzdgf;
import com.google.android.gms.internal.ads.zzdhe;

/**
 * Lets a zzbzh stand where a zzdgf is expected. zzf ignores its argument and returns whatever
 * source.a yields.
 */
public final class ResultSupplier implements zzdgf {
    public final zzbzh source;

    public ResultSupplier(zzbzh target) {
        source = target;
    }

    @Override
    public final zzdhe zzf(Object obj) throws zzbdv {
        return source.a();
    }
}

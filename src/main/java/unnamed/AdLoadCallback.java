/*
 * Turns two callbacks of an ad-SDK base class into load results on zzfyf of the stored zzcip. zzdl
 * reports a failure with code 0 whatever message arrives, and zztb reports a successful load.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzani;
import com.google.android.gms.internal.ads.zzcip;
import com.google.android.gms.internal.ads.zzcjy;
import com.google.android.gms.internal.ads.zzcma;

public final class AdLoadCallback extends zzang {
    public zzcip<zzani, zzcjy> adCallback;

    @Override
    public final void zzdl(String msg) throws RemoteException {
        adCallback.zzfyf.onAdFailedToLoad(0);
    }

    /**
     * The zzcma argument is not stored. Only the callback is kept.
     */
    public AdLoadCallback(zzcma cma, zzcip callback) {
        adCallback = callback;
    }

    @Override
    public final void zztb() throws RemoteException {
        adCallback.zzfyf.onAdLoaded();
    }
}

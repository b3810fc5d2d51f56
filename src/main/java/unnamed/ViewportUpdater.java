package unnamed;

import android.graphics.Rect;

import com.google.android.gms.internal.ads.zzbdi;
import com.google.android.gms.internal.ads.zzps;
import com.google.android.gms.internal.ads.zzpt;

/**
 * zza reads the bounds rectangle of the given zzpt and passes its left and top, with false, to zza
 * on the object returned by the stored view's zzaaa(). Width and height are not used.
 */
public final class ViewportUpdater implements zzps {
    public final zzbdi view;

    public ViewportUpdater(zzbdi target) {
        this.view = target;
    }

    @Override
    public final void zza(zzpt pt) {
        Rect bounds = pt.zzbob;
        view.zzaaa().zza(bounds.left, bounds.top, false);
    }
}

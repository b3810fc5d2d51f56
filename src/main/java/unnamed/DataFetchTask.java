/*
 * Holds a fetcher, a URI, parameters and a listener until zzf is called. It then ignores its
 * argument and returns the zzdhe that fetcher.a gives for those three stored values, so the fetch
 * is deferred until the task is applied.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzcjn;
import com.google.android.gms.internal.ads.zzczl;
import com.google.android.gms.internal.ads.zzczt;
import com.google.android.gms.internal.ads.zzdgf;
import com.google.android.gms.internal.ads.zzdhe;

public final class DataFetchTask implements zzdgf {
    public final zzcjn fetcher;
    public final Uri uri;
    public final zzczt params;
    public final zzczl listener;

    public DataFetchTask(zzcjn fetcher, Uri uri, zzczt params, zzczl listener) {
        this.fetcher = fetcher;
        this.uri = uri;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final zzdhe zzf(Object obj) {
        return fetcher.a(uri, params, listener);
    }
}

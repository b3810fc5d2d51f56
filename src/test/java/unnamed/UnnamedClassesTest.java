/*
 * Unit tests for small classes in the unnamed package that mostly pass a call on to another
 * object. They cover the text of a counter summary, an ad load callback that forwards success and
 * failure, fetch tasks that return what their function or supplier yields, a point that reaches
 * its listener, and a singleton that sets a flag on a Bundle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbev;
import com.google.android.gms.internal.ads.zzcip;
import com.google.android.gms.internal.ads.zzcjy;
import com.google.android.gms.internal.ads.zzczl;
import com.google.android.gms.internal.ads.zzczt;
import com.google.android.gms.internal.ads.zzdhe;
import com.google.android.gms.internal.ads.zzps;
import com.google.android.gms.internal.ads.zzpt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnnamedClassesTest {

    @Test
    public void poolStatsPrintsEveryCounter() {
        PoolStats stats = new PoolStats();
        stats.missingPools = 1;
        stats.poolsCreated = 2;
        stats.poolsRemoved = 3;
        stats.entriesAdded = 4;
        stats.entriesMissed = 5;
        // Each counter gets its own tab-indented line, starting and ending with a newline, in
        // field order.
        assertEquals("\n\tPool does not exist: 1\n\tNew pools created: 2\n\tPools removed: 3"
                + "\n\tEntries added: 4\n\tNo entries retrieved: 5\n", stats.describe());
    }

    @Test
    public void adLoadCallbackForwardsSuccessAndFailure() throws Exception {
        final List<String> calls = new ArrayList<>();
        AdLoadCallback callback = new AdLoadCallback(null, new zzcip<>(new zzcjy() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                calls.add("failed " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                calls.add("loaded");
            }
        }));
        // zztb is expected to reach onAdLoaded. zzdl with a message is expected to reach
        // onAdFailedToLoad with code 0, so the message text does not set the code.
        callback.zztb();
        callback.zzdl("no fill");
        assertEquals(List.of("loaded", "failed 0"), calls);
    }

    @Test
    public void fetchTasksHandEachCallOn() throws Exception {
        final zzdhe result = new zzdhe() {
        };
        final Uri uri = Uri.parse("https://example.com/ad");
        final zzczt params = new zzczt();
        final zzczl listener = new zzczl() {
        };
        // The function returns result only when it receives these exact objects, so zzf can only
        // succeed by passing on the stored uri, params and listener and ignoring its own argument.
        DataFetchTask fetch = new DataFetchTask((u, p, l) -> u == uri && p == params && l == listener ? result : null,
                uri, params, listener);
        assertSame(result, fetch.zzf("ignored"));
        // ResultSupplier also ignores the argument of zzf and returns whatever its supplier gives.
        assertSame(result, new ResultSupplier(() -> result).zzf("ignored"));
    }

    @Test
    public void pointsReachTheirListenerAndTheViewsClient() {
        final List<String> calls = new ArrayList<>();
        zzpt point = new zzpt(new Rect(3, 4, 30, 40));
        // The supplied zzbev records every call as "left,top,animate".
        zzps listener = new ViewportUpdater(() -> (zzbev) (left, top, animate) -> calls.add(left + "," + top + "," + animate));
        new PageHitNotifier(point).zzp(listener);
        // The point built from Rect(3,4,30,40) arrives as left 3 and top 4 with animate false. The
        // right and bottom edges are not passed on.
        assertEquals(List.of("3,4,false"), calls);
    }

    @Test
    public void prefetchFlagIsSetOnTheBundle() {
        Bundle bundle = new Bundle();
        // The shared instance sets "sdk_prefetch" to true on whatever Bundle it is given.
        PrefetchFlagSetter.instance.zzr(bundle);
        assertTrue(bundle.getBoolean("sdk_prefetch"));
    }
}

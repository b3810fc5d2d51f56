/*
 * Exercises the settings screen that sets the forced result of each attempt. Each switch k has a
 * static flag fk (true shows the truth) and a static myfk that marks it as tapped since the screen
 * opened. Opening the screen loads the stored "fun_pref" values into the flags. Saving writes only
 * the tapped switches, and reset clears the stored keys together with the tapped marks. Both close
 * and back return to LieDetectorActivity.
 */
package brirarix.liedetector.golddetector.liedetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import brirarix.liedetector.golddetector.R;

@RunWith(RobolectricTestRunner.class)
public class LieDetectorSettingsTest {

    private SharedPreferences prefs;

    @Before
    public void freshProcess() {
        // The flags are static, so each test starts them at their defaults: every result true and
        // nothing tapped.
        LieDetectorSettings.f1 = LieDetectorSettings.f2 = LieDetectorSettings.f3 = true;
        LieDetectorSettings.f4 = LieDetectorSettings.f5 = true;
        LieDetectorSettings.myf1 = LieDetectorSettings.myf2 = LieDetectorSettings.myf3 = false;
        LieDetectorSettings.myf4 = LieDetectorSettings.myf5 = false;
        // The same preference file name that the activity reads, so the assertions see exactly
        // what the screen wrote.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fun_pref", Context.MODE_PRIVATE);
    }

    private LieDetectorSettings open() {
        return Robolectric.buildActivity(LieDetectorSettings.class).setup().get();
    }

    private void assertOpensLieDetector(LieDetectorSettings settings) {
        assertEquals(LieDetectorActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveWritesTheTappedSwitchesAndTheyAreShownAgain() {
        LieDetectorSettings settings = open();
        settings.btnsl1.performClick();
        settings.btnsl2.performClick();
        // Tapping btnsl2 twice returns f2 to true, but the switch still counts as tapped, so
        // f2=true is saved anyway.
        settings.btnsl2.performClick();
        assertEquals(View.VISIBLE, settings.animviewlie1.getVisibility());
        settings.saveimg.performClick();
        assertFalse(prefs.getBoolean("f1", true));
        assertTrue(prefs.getBoolean("f2", false));
        // Untapped switches are not written as keys at all, rather than being saved with their
        // default value.
        assertFalse(prefs.contains("f3") || prefs.contains("f4") || prefs.contains("f5"));
        assertOpensLieDetector(settings);
        assertTrue(settings.isFinishing());

        // The static flag is set back to true first, so the assertion below can only pass if
        // opening the screen reloaded false from the preferences.
        LieDetectorSettings.f1 = true;
        LieDetectorSettings again = open();
        assertFalse(LieDetectorSettings.f1);
        assertEquals(View.VISIBLE, again.animviewlie1.getVisibility());
        assertEquals(View.GONE, again.animviewtruth1.getVisibility());
        // The switch image reflects the loaded value: selectfalse when the stored result is false.
        assertEquals(R.drawable.selectfalse, shadowOf(again.btnsl1.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void resetRemovesAllFiveKeysAndSaveThenWritesNone() {
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 1; i <= 5; i++) {
            editor.putBoolean("f" + i, false);
        }
        editor.commit();
        LieDetectorSettings settings = open();
        settings.btnsl3.performClick();
        // Reset removes every stored key, including the five written above, even though btnsl3 was
        // tapped just before.
        settings.imgreset.performClick();
        assertTrue(prefs.getAll().isEmpty());
        settings.saveimg.performClick();
        // Saving straight after a reset writes nothing, which shows that reset also clears the
        // tapped marks.
        assertTrue(prefs.getAll().isEmpty());

        prefs.edit().putBoolean("f1", false).putBoolean("f4", false).commit();
        settings = open();
        // Taps made after a reset are still saved: only f2 ends up stored, and the earlier f1 and
        // f4 entries are gone.
        settings.imgreset.performClick();
        settings.btnsl2.performClick();
        settings.saveimg.performClick();
        assertEquals(Collections.singleton("f2"), prefs.getAll().keySet());
    }

    @Test
    public void saveKeepsTheStoredSwitchesThatWereNotTapped() {
        prefs.edit().putBoolean("f1", false).putBoolean("f4", false).commit();
        LieDetectorSettings settings = open();
        settings.btnsl2.performClick();
        settings.saveimg.performClick();
        // f1 and f4 were loaded on open and left untouched, and they survive the save with their
        // stored false values.
        assertFalse(prefs.getBoolean("f1", true));
        // btnsl2 flips the default true to false, and that value is what gets saved.
        assertFalse(prefs.getBoolean("f2", true));
        assertFalse(prefs.getBoolean("f4", true));
        assertFalse(prefs.contains("f3") || prefs.contains("f5"));
    }

    @Test
    public void anUnsavedTapIsDroppedWhenTheScreenOpensAgain() {
        LieDetectorSettings settings = open();
        settings.btnsl1.performClick();
        settings.closeimg.performClick();
        LieDetectorSettings again = open();
        // Closing did not save, so reopening loads f1 back to true and this tap flips it to false
        // again. If the unsaved false had been kept, the tap would have flipped it to true.
        again.btnsl1.performClick();
        assertFalse(LieDetectorSettings.f1);
        assertEquals(View.VISIBLE, again.animviewlie1.getVisibility());
    }

    @Test
    public void closeAndBackOpenTheLieDetector() {
        LieDetectorSettings settings = open();
        settings.onBackPressed();
        assertOpensLieDetector(settings);
        assertTrue(settings.isFinishing());
        settings = open();
        settings.closeimg.performClick();
        assertOpensLieDetector(settings);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void showsTheLoadedNativeBanner() {
        LieDetectorSettings settings = open();
        // Idling lets the banner finish loading. The test then expects exactly one child view,
        // whose title shows the advertiser name.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, settings.bannerContainer.getChildCount());
        TextView title = settings.bannerContainer.findViewById(R.id.native_ad_title);
        assertEquals(settings.bannerAd.getAdvertiserName(), title.getText().toString());
    }
}

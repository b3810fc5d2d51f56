/*
 * Robolectric test that opens the wallpaper list, checks it has one row per entry in WALLPAPERS,
 * and taps rows to confirm that each tap sets the matching drawable as the wallpaper and shows a
 * toast.
 */
package brirarix.liedetector.golddetector.hackwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import brirarix.liedetector.golddetector.R;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListScreenTest {

    @Test
    public void tappingAWallpaperSetsIt() {
        WallpaperListScreen screen = Robolectric.buildActivity(WallpaperListScreen.class).setup().get();
        ListView list = screen.findViewById(R.id.wallpaperlist);
        WallpaperManager wallpapers = WallpaperManager.getInstance(screen);
        assertEquals(WallpaperListScreen.WALLPAPERS.length, list.getAdapter().getCount());

        // A null row view is enough because the screen picks the wallpaper from the position
        // alone: position 0 gives wall1 and position 1 gives wall2.
        list.performItemClick(null, 0, 0);
        assertTrue(wallpapers.hasResourceWallpaper(R.drawable.wall1));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, 1, 1);
        assertTrue(wallpapers.hasResourceWallpaper(R.drawable.wall2));
        // After the second tap wall1 no longer counts as set, so only the most recently chosen
        // resource is reported.
        assertFalse(wallpapers.hasResourceWallpaper(R.drawable.wall1));
    }
}

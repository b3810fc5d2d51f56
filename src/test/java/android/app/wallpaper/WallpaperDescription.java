package android.app.wallpaper;

/**
 * Test-only stand-in for an Android 16 class. Robolectric 4.18.1's ShadowWallpaperManager names it
 * in the signatures of its Android 16 methods, and the Android 15 runtime that the tests run on
 * lacks it, so without it WallpaperManager cannot load under Robolectric. Nothing calls it.
 */
public final class WallpaperDescription {
}

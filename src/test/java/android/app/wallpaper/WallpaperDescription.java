// Test-only: Robolectric 4.18.1's ShadowWallpaperManager declares fields and methods of this API 36
// type, which the SDK 35 android-all jar lacks, so WallpaperManager can't load under the tests'
// SDK without it. An empty class is enough: nothing in the app or the tests uses it.
package android.app.wallpaper;

/**
 * Must keep this package and name, or the shadow's references to it fail to link.
 */
public final class WallpaperDescription {
}

/*
 * Copies the Boolean argument into the fragment's download flag and ignores the Int.
 */
package app.wallpaper.tab

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class FullscreenToggleLambda(val fragment: WallpaperDetailFragment) : Function2<Int, Boolean?, Unit> {
    override fun invoke(p1: Int, p2: Boolean?) {
        fragment.isDownloadComplete = p2!!
    }
}

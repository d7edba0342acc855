/*
 * When invoked, logs the event, sets the unlock button's text, hides its play image and marks the
 * current big-image wallpaper's ad button status as true.
 */
package app.wallpaper.tab

import app.init3.EventDispatcher
import app.model.WallpaperParamEntity

class UseWallpaperAction (
    private val host: AdDialogLambda
): Function0<Unit> {
    override fun invoke() {
        EventDispatcher.logError("Z_wallpaper_using_show")
        host.fragment.binding.btnAdUnlock.setContentText("应用")
        host.fragment.binding.btnAdUnlock.setPlayImgVisible(visible = false)
        host.fragment.run {
            (wallpaperList[bigImageIndex] as WallpaperParamEntity).adBtnStatus = true
        }
    }
}

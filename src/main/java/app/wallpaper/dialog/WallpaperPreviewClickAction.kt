/*
 * Handles one click on a wallpaper preview option, chosen by caseIndex: 0 applies the captured
 * bitmap to the lock screen, 1 applies it to the home screen, and 2 applies it to both. Each
 * branch logs, then reports an event name through EventDispatcher.logError. It then dismisses the
 * tip dialog reached through the captured listener, applies the bitmap, and calls showTipDialog on
 * that same dialog. capturedTarget must be a WallpaperTipDialog.ActionListener and capturedBitmap
 * a Bitmap, or the casts fail at click time.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import ad.log.Logger
import app.wallpaper.dialog.WallpaperTipDialog
import app.init3.EventDispatcher

// Click handlers of the wallpaper preview options; caseIndex selects lock screen, home screen or both.
class WallpaperPreviewClickAction(
    val caseIndex: Int,
    val capturedTarget: Any,
    val capturedBitmap: Any
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any caseIndex other than 0, 1 or 2 throws NullPointerException when the view is clicked,
        // not when the action is constructed.
        when (caseIndex) {
            0 -> {
                Logger.scoped("magic:cam").log("应用锁屏")
                EventDispatcher.logError("Z_wallpaper_preview_floating_lock_click")
                val dialog = (capturedTarget as WallpaperTipDialog.ActionListener).dialog
                dialog.dismissAllowingStateLoss()
                (capturedTarget as WallpaperTipDialog.ActionListener).dialog
                    .setLockWallpaper(capturedBitmap as Bitmap)
                (capturedTarget as WallpaperTipDialog.ActionListener).dialog.showTipDialog()
            }
            1 -> {
                Logger.scoped("magic:cam").log("应用桌面")
                EventDispatcher.logError("Z_wallpaper_preview_floating_desktop_click")
                val dialog = (capturedTarget as WallpaperTipDialog.ActionListener).dialog
                dialog.dismissAllowingStateLoss()
                (capturedTarget as WallpaperTipDialog.ActionListener).dialog
                    .setHomeWallpaper(capturedBitmap as Bitmap)
                (capturedTarget as WallpaperTipDialog.ActionListener).dialog.showTipDialog()
            }
            2 -> {
                Logger.scoped("magic:cam").log("应用桌面和锁屏")
                EventDispatcher.logError("Z_wallpaper_preview_floating_lockanddesktop_click")
                val dialog = (capturedTarget as WallpaperTipDialog.ActionListener).dialog
                // Both setters receive the same bitmap, lock screen first, and only one tip dialog
                // is shown afterwards.
                dialog.dismissAllowingStateLoss()
                (capturedTarget as WallpaperTipDialog.ActionListener).dialog
                    .setLockWallpaper(capturedBitmap as Bitmap)
                (capturedTarget as WallpaperTipDialog.ActionListener).dialog
                    .setHomeWallpaper(capturedBitmap as Bitmap)
                (capturedTarget as WallpaperTipDialog.ActionListener).dialog.showTipDialog()
            }
            else -> throw NullPointerException()
        }
    }
}

/*
 * Reads the service's enabled flag on the IO dispatcher. Back on the caller's context, it either
 * prepares the service or rolls the wallpaper.
 */
package app.splash.wallpaper

import app.wallpaper.config.ServiceBridge
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallPaperFragment.setWallpaper(){
    val isEnabled = withContext(Dispatchers.IO) {
        ServiceBridge.isEnabled
    }
    if (!isEnabled) {
        // Nothing runs here when the delegate is null.
        ServiceBridge.delegate?.prepare(requireContext())
    } else {
        wallPaperRoll()
    }
}

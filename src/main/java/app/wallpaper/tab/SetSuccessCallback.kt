/*
 * When o00ooo is called, logs the success event and then, after a half-second delay on the
 * fragment's lifecycle scope, shows a WallpaperAdSuccessDialog through the fragment's dialog view
 * model.
 */
package app.wallpaper.tab

import androidx.lifecycle.lifecycleScope
import app.dialog2.WallpaperAdSuccessDialog
import app.init3.EventDispatcher
import app.log.VLog
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import s.ot.xmr.SOXGe

class SetSuccessCallback (fragment: WallpaperDetailFragment): SOXGe.oOO0 {

    private val fragment = fragment

    override fun o00ooo() {
        VLog.scoped("magic:cam").info("壁纸被更新了")
        EventDispatcher.logError("Z_wallpaper_set_success_show")
        // Launching in lifecycleScope cancels the delayed dialog if the fragment is destroyed
        // within the 500 ms.
        fragment.lifecycleScope.launch {
            delay(500)

            val dialogViewModel = fragment.dialogViewModel
            val dialog = WallpaperAdSuccessDialog()

            dialogViewModel.showDialog(
                dialog,
                fragment.parentFragmentManager,
                "WallpaperAdOkDialog",
                callback = {
                })
        }
    }
}

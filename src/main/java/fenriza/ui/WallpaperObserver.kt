/*
 * Observer that makes the header container scroll with the app bar, then hands the emitted result
 * to the host fragment's view model through updateImageUrls.
 */
package fenriza.ui

import androidx.lifecycle.Observer
import app.network.api.ImageArrResult
import app.camera.databinding.MagicFragmentMainBinding
import app.log.VLog
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class WallpaperObserver<T>(private val fragment: FenriZaFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        t as ImageArrResult?

        VLog.scoped("magic:cam").info("wallPaperLiveData为空")

        val container = (fragment.binding as MagicFragmentMainBinding).llInclude
        val params = container.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL

        // Throws on a null emission; the cast above throws first if the value is not an
        // ImageArrResult.
        fragment.getViewModel().updateImageUrls(t!!)
    }

}

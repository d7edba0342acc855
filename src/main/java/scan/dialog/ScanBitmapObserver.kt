/*
 * Loads each emitted Bitmap into the scan image view of the given ScanDialogFragment with a Glide
 * cross-fade, so each new value replaces the image shown.
 */
package scan.dialog

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.mc.cpyr.amazing.common.utils.glide.GlideRequests
import com.mc.cpyr.amazing.common.utils.glide.crossFadeFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Every value is cast to Bitmap, so a value of any other type throws ClassCastException.
 */
class ScanBitmapObserver<T>(private val viewModel: ScanDialogFragment) : Observer<T> {
    override fun onChanged(it: T ) {
        (it as Bitmap).run {
            (Glide.with(viewModel.requireBinding().scanIv) as GlideRequests).load(this).transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory)).into(viewModel.requireBinding().scanIv)
        }
    }
}

/*
 * Follows the same path as ScanBitmapObserver for String values. Each emitted string is passed to
 * Glide as the load source for the fragment's scan image view and cross-fades in.
 */
package scan.dialog

import androidx.lifecycle.Observer
import com.mc.cpyr.amazing.common.utils.glide.GlideRequests
import com.mc.cpyr.amazing.common.utils.glide.crossFadeFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Every value is cast to String, so a value of any other type throws ClassCastException.
 */
class ScanTextObserver<T>(private val viewModel: ScanDialogFragment) : Observer<T> {
    override fun onChanged(it: T ) {
        (it as String).run {
            (Glide.with(viewModel.requireBinding().scanIv) as GlideRequests).load(this).transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory)).into(viewModel.requireBinding().scanIv)
        }
    }
}

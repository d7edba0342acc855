/*
 * Loads the image path carried in a scan Resource into the dialog's scanIv with Glide,
 * centre-cropped, with a cross-fade.
 */
package app.preview.dialog

import androidx.lifecycle.Observer
import app.common.resource.Resource
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.mc.cpyr.amazing.common.utils.glide.crossFadeFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

// 将扫描结果中的图片加载到预览控件
class ScanResultObserver<T>(private val fragment: PreviewScanDialogFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked casts: a value that is not a Resource, or data that is not a String, throws
        // here.
        val scanResult = value as Resource<*>
        GlideApp.with(fragment.binding.scanIv)
            .load(scanResult.data as String)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .centerCrop()
            .into(fragment.binding.scanIv)
    }
}

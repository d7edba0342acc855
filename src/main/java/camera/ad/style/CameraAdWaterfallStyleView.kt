/*
 * Inflates the waterfall ad layout and overrides only the title, call-to-action, media and click
 * getters. There is no icon or description override here. Those getters read the binding that
 * inflateLayout stores, so inflation has to happen first.
 */
package camera.ad.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ad.impl.data.NativeAdData
import app.lib.camera.strings.bindings.CameraAdWaterfallStyleBinding

class CameraAdWaterfallStyleView(width: Int, height: Int) : BaseNativeRenderer() {
    /**
     * Unset until inflateLayout. Accessing it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdWaterfallStyleBinding

    override fun getTitleView(): TextView = binding.headline

    override fun getCallToActionView(): TextView = binding.callToAction

    override fun getMediaContainer(): ViewGroup = binding.mediaView

    override fun getClickView(): View = binding.clickView

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        // Inflated without attaching to parent. The returned root is added elsewhere by the
        // caller.
        binding = CameraAdWaterfallStyleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}

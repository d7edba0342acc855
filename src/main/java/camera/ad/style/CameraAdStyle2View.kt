/*
 * Lays out a native ad from one generated binding. inflateLayout inflates the layout and stores
 * its binding. Each getter then hands the inherited renderer one child of that binding, so every
 * getter depends on inflateLayout having run first.
 */
package camera.ad.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ad.impl.data.NativeAdData
import app.lib.camera.strings.bindings.CameraAdStyle2Binding

class CameraAdStyle2View : BaseNativeRenderer() {

    /**
     * Assigned only in inflateLayout. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdStyle2Binding

    override fun getTitleView(): TextView = binding.headline

    override fun getIconView(): ImageView = binding.icon

    override fun getCallToActionView(): TextView = binding.callToAction

    override fun getDescriptionView(): TextView = binding.description

    override fun getMediaContainer(): ViewGroup = binding.mediaView

    override fun getClickView(): View = binding.clickView

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        // Passing false leaves the root unattached. The parent only supplies layout parameters,
        // and the caller receives the root to attach.
        binding = CameraAdStyle2Binding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

}

/*
 * Fills a native ad layout through its generated binding. inflateLayout creates the views and
 * keeps the binding, which the getters then read. The description text is taken from the layout's
 * body view.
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
import app.lib.camera.strings.bindings.CameraAdStyle3Binding

class CameraAdStyle3View : BaseNativeRenderer() {
    /**
     * Holds nothing until inflateLayout runs. Any getter called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdStyle3Binding

    override fun getTitleView(): TextView = binding.headline

    override fun getIconView(): ImageView = binding.icon

    override fun getCallToActionView(): TextView = binding.callToAction

    override fun getDescriptionView(): TextView = binding.body

    override fun getMediaContainer(): ViewGroup = binding.mediaView

    override fun getClickView(): View = binding.clickView

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        // With attachToParent false, the new root is not added to parent. The caller receives it
        // through the return value.
        binding = CameraAdStyle3Binding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}

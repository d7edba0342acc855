/*
 * Renders a native ad into an inflated layout and gives the base renderer its title, description,
 * call-to-action, icon and media views. Each getter reads the lateinit binding, so inflateLayout
 * must run before any of them.
 */
package app.preview.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.preview.binding.DownloadBinding as PreviewAdRenderItemNativeBinding

class PreviewAdRenderItemHolder : BaseNativeRenderer() {

    lateinit var binding: PreviewAdRenderItemNativeBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        // With attachToRoot false, parent only supplies layout params and the caller adds the
        // returned root.
        binding = PreviewAdRenderItemNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView = binding.subtitleView

    override fun getDescriptionView(): TextView = binding.titleView

    override fun getCallToActionView(): TextView = binding.descView

    override fun getIconView(): ImageView = binding.logoView

    override fun getMediaContainer(): ViewGroup = binding.layoutFrame

}

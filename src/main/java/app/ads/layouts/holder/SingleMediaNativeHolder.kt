/*
 * Renders a native ad built around its media, exposing only the click area, logo and media
 * container to BaseNativeRenderer. The getters read the lateinit binding set in inflateLayout, so
 * they fail if called before it.
 */
package app.ads.layouts.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ads.layouts.databinding.AdRenderSingleMediaNativeBinding

class SingleMediaNativeHolder : BaseNativeRenderer() {

    lateinit var binding: AdRenderSingleMediaNativeBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        binding = AdRenderSingleMediaNativeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // The returned root is the view the renderer displays, and binding stays set so the
        // getters can reach its children.
        return binding.root
    }

    override fun getClickView(): View {
        return binding.clickArea
    }

    override fun getLogoView(): ImageView {
        return binding.logoImage
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}

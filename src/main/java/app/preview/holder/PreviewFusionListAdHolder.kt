/*
 * Renders a native ad into an inflated list-item layout and exposes only a title view and a media
 * container. All other view getters keep the base renderer's behaviour. Both getters read the
 * lateinit binding, so inflateLayout must run first.
 */
package app.preview.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.preview.binding.VideoCardBinding as PreviewItemFusionListAdBinding

class PreviewFusionListAdHolder : BaseNativeRenderer() {

    lateinit var binding: PreviewItemFusionListAdBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        binding = PreviewItemFusionListAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView

    override fun getMediaContainer(): ViewGroup = binding.contentFrame
}

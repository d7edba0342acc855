/*
 * Renders a compact native ad with a title, logo, call-to-action text, click area and media
 * container, but no description view. inflateLayout must run first, because each getter reads the
 * lateinit binding.
 */
package app.ads.layouts.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ads.layouts.databinding.AdRenderSimpleNativeBinding

class SimpleNativeHolder : BaseNativeRenderer() {

    lateinit var binding: AdRenderSimpleNativeBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        // The view is not attached to parent here; parent only supplies layout params, and the
        // caller attaches the returned root.
        binding = AdRenderSimpleNativeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleText

    override fun getLogoView(): ImageView = binding.logoImage

    override fun getCallToActionView(): TextView = binding.ctaText

    override fun getClickView(): View = binding.clickArea

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}

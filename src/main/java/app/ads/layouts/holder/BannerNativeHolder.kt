/*
 * Renders a banner-style native ad. inflateLayout creates the view binding, and the getters hand
 * its title, description, logo, click area and media container to BaseNativeRenderer. Because the
 * getters read binding, they may only be called after inflateLayout.
 */
package app.ads.layouts.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ads.layouts.databinding.AdRenderBannerNativeBinding

// The constructor flag is accepted but not used
class BannerNativeHolder(onlyImgView: Boolean) : BaseNativeRenderer() {

    lateinit var binding: AdRenderBannerNativeBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        // attachToParent is false: parent only supplies layout params, and the caller attaches the
        // returned root.
        binding = AdRenderBannerNativeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // The title colour is set to black in code, which overrides any colour set in the layout.
        binding.titleText.setTextColor(Color.parseColor("#000000"))
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleText

    override fun getDescriptionView(): TextView = binding.descText

    override fun getLogoView(): ImageView = binding.logoImage

    override fun getClickView(): View = binding.clickArea

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}

/*
 * Renders a full native ad, exposing its title, description, logo, icon, click area and media
 * container to BaseNativeRenderer. Each getter reads the binding that inflateLayout sets. Calling
 * a getter before inflateLayout throws, because binding is lateinit.
 */
package app.ads.layouts.holder

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ads.layouts.databinding.AdRenderFullNativeBinding

class FullNativeHolder : BaseNativeRenderer() {

    lateinit var binding: AdRenderFullNativeBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        binding = AdRenderFullNativeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // The call-to-action animation loads its images and data from the ad/adbtn assets, loops
        // without end and starts playing as soon as the view is inflated.
        val imageCta = binding.ctaAnimation
        imageCta.imageAssetsFolder = "ad/adbtn/images"
        imageCta.setAnimation("ad/adbtn/data.json")
        imageCta.repeatCount = ValueAnimator.INFINITE
        imageCta.playAnimation()
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleText

    override fun getClickView(): View = binding.clickArea

    override fun getDescriptionView(): TextView = binding.descText

    override fun getLogoView(): ImageView = binding.logoImage

    override fun getIconView(): ImageView {
        return binding.iconImage
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}

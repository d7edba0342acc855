/*
 * Supplies a native ad layout whose Lottie view plays a looping animation, and hands that layout's
 * media, icon, title, description, click and logo views to the base renderer. inflateLayout must
 * run first, because every getter reads the lateinit binding.
 */
package ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.nativead.LottieAdBinding
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ad.impl.data.NativeAdData
import com.airbnb.lottie.LottieDrawable

class LottieAdButtonHolder : BaseNativeRenderer() {

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        data: NativeAdData
    ): View {
        // The animation starts as soon as the layout is inflated, before it is attached, and
        // INFINITE makes it loop rather than stop after one pass.
        binding = LottieAdBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            lottieView.apply {
                imageAssetsFolder = "lottieFiles/adbtn/images"
                setAnimation("lottieFiles/adbtn/data.json")
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
        return binding.root
    }

    /**
     * Calling any getter before inflateLayout throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LottieAdBinding

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer

    override fun getIconView(): ImageView? = binding.iconView

    override fun getTitleView(): TextView? = binding.titleView

    override fun getDescriptionView(): TextView? = binding.descriptionView

    override fun getClickView(): View? = binding.clickView

    override fun getLogoView(): ImageView? = binding.logoView
}

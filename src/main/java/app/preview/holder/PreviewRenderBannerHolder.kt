/*
 * Renders a native ad into a small banner layout and gives the base renderer title, description,
 * icon, click and media views from one binding. Every getter reads the lateinit binding, so
 * inflateLayout must run before any of them.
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
import app.preview.binding.PreviewBinding as PreviewRenderBannerNativeSmallBinding

class PreviewRenderBannerHolder : BaseNativeRenderer() {

    lateinit var binding: PreviewRenderBannerNativeSmallBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        // The root is not attached here, so the caller adds it to parent.
        binding = PreviewRenderBannerNativeSmallBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding.root
    }

    override fun getTitleView(): TextView = binding.secondTextView

    override fun getDescriptionView(): TextView = binding.textView

    override fun getIconView(): ImageView = binding.secondImageView

    /**
     * Clicks are bound to imageView, separate from the icon in secondImageView.
     */
    override fun getClickView(): View = binding.imageView

    override fun getMediaContainer(): ViewGroup = binding.frameRoot
}

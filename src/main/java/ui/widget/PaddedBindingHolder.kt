/*
 * Inflates a native ad layout, optionally pads its padded view, and exposes only the media
 * container; the getter reads a lateinit binding, so inflateLayout must come first.
 */
package ui.widget

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.nativead.PaddedItemBinding
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ad.impl.data.NativeAdData

class PaddedBindingHolder(private val padding: Rect? = null) : BaseNativeRenderer() {

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        data: NativeAdData
    ): View {
        binding = PaddedItemBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            // A null Rect keeps the layout's own padding; Rect(8, 4, 8, 4) gives 8 px left and
            // right and 4 px top and bottom.
            padding?.let {
                paddedView.setPadding(it.left, it.top, it.right, it.bottom)
            }
        }
        return binding.root
    }

    private lateinit var binding: PaddedItemBinding

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer
}

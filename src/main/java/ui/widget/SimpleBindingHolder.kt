/*
 * Inflates a plain native ad layout and hands its media, icon, title, description, click, logo and
 * call-to-action views to the base renderer. The binding is nullable, so each getter returns null
 * instead of throwing when called before inflateLayout.
 */
package ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.nativead.SimpleItemBinding
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ad.impl.data.NativeAdData

class SimpleBindingHolder : BaseNativeRenderer() {

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        data: NativeAdData
    ): View {
        binding = SimpleItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    private var binding: SimpleItemBinding? = null

    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer

    override fun getIconView(): ImageView? = binding?.iconView

    override fun getTitleView(): TextView? = binding?.titleView

    override fun getDescriptionView(): TextView? = binding?.descriptionView

    override fun getClickView(): View? = binding?.clickView

    override fun getLogoView(): ImageView? = binding?.logoView

    override fun getCallToActionView(): TextView? = binding?.callToActionView
}

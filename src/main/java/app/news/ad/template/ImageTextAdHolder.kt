/*
 * Renders a native ad in an image-and-text layout. inflateLayout builds the view binding and
 * returns its root. The getters then hand the binding's media container, click, logo,
 * call-to-action and title views to the base renderer, and each returns null until inflation has
 * run.
 */
package app.news.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.news.ad.databinding.NewsAdTmplImageTextBinding

class ImageTextAdHolder : BaseNativeRenderer() {

    private var binding: NewsAdTmplImageTextBinding? = null
    override fun getMediaContainer(): ViewGroup? {
        return binding?.mediaContainer
    }

    override fun getClickView(): View? {
        return binding?.clickView
    }
    override fun getLogoView(): ImageView? {
        return binding?.logoView
    }
    override fun getCallToActionView(): TextView? {
        return binding?.callToActionView
    }
    override fun getTitleView(): TextView? {
        return binding?.titleView
    }


    override fun inflateLayout(context: Context, parent: ViewGroup, adData: NativeAdData): View {
        val inflater = LayoutInflater.from(context)
        // Because attachToParent is false, parent only supplies layout params, so the caller must
        // add the returned root itself.
        binding = NewsAdTmplImageTextBinding.inflate(inflater, parent, false)
        return binding!!.root
    }
}

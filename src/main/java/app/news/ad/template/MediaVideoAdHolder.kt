/*
 * Renders a native ad in the video media layout. inflateLayout creates the binding and returns its
 * root, and the getters expose its media container, click, logo and title views, or null before
 * inflation.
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
import app.news.ad.databinding.NewsAdTmplMediaVideoBinding

/**
 * Unlike the other templates, this class has no getCallToActionView override, so that view comes
 * from the base class.
 */
class MediaVideoAdHolder : BaseNativeRenderer() {

    private var binding: NewsAdTmplMediaVideoBinding? = null
    override fun getMediaContainer(): ViewGroup? {
        return binding?.mediaContainer
    }

    override fun getClickView(): View? {
        return binding?.clickView
    }
    override fun getLogoView(): ImageView? {
        return binding?.logoView
    }
    override fun getTitleView(): TextView? {
        return binding?.titleView
    }


    override fun inflateLayout(context: Context, parent: ViewGroup, adData: NativeAdData): View {
        val inflater = LayoutInflater.from(context)
        binding = NewsAdTmplMediaVideoBinding.inflate(inflater, parent, false)
        return binding!!.root
    }
}

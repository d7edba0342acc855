/*
 * Renders a native ad in the simple media layout. inflateLayout has to run first: it creates the
 * binding and returns its root. After that, the getters read the media container, click, logo,
 * call-to-action and title views from it instead of yielding null.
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
import app.news.ad.databinding.NewsAdTmplMediaSimpleBinding

class MediaSimpleAdHolder : BaseNativeRenderer() {

    private var binding: NewsAdTmplMediaSimpleBinding? = null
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
        binding = NewsAdTmplMediaSimpleBinding.inflate(inflater, parent, false)
        // The binding was assigned on the line above, so its root can be returned directly,
        // unattached to parent.
        return binding!!.root
    }
}

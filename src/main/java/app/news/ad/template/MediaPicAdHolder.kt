/*
 * Renders a native ad in the media-picture layout. inflateLayout creates the binding and returns
 * its root, and the getter overrides then read the media container, click, logo, call-to-action
 * and title views from that binding.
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
import app.news.ad.databinding.NewsAdTmplMediaPicBinding

class MediaPicAdHolder : BaseNativeRenderer() {

    /**
     * Each inflateLayout call overwrites this, so the getters see only the latest layout, and it
     * is null before the first call.
     */
    private var binding: NewsAdTmplMediaPicBinding? = null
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
        binding = NewsAdTmplMediaPicBinding.inflate(inflater, parent, false)
        return binding!!.root
    }
}

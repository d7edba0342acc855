/*
 * Builds the view for a native ad. It inflates a header layout, puts the ad's media view in a
 * 180dp-tall container, and fills in the title, description and logo. It reports the impression
 * once the parent is attached to a window and forwards back-image clicks to the ad's listener.
 */
package app.gallery.ui2

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import app.gallery.databinding.GalleryHeaderBinding as GalleryRenderBannerNativeSmallBinding

class BannerViewFactory: NativeViewFactory {
    override fun createView(context: Context, parent: ViewGroup, data: NativeAdData): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // returned root.
        val binding = GalleryRenderBannerNativeSmallBinding.inflate(
            inflater,
            parent,
            false
        )

        // 1. 绑定MediaView
        binding.containerLayout.removeAllViews()
        // Density comes from the system display metrics, not from the passed context.
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, 495.5 becomes
        // 495 px.
        val height = (180f * density + 0.5f).toInt()
        binding.containerLayout.addView(data.mediaView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))

        // 2. 设置文案
        binding.galleryTitleTv.text = data.title
        binding.galleryDescTv.text = data.description

        // 3. 绑定logo
        val logoBitmap = data.logoBitmap
        // Without a usable bitmap, the logo view keeps the visibility set in its layout.
        if (logoBitmap != null && !logoBitmap.isRecycled) {
            binding.galleryLogoIv.visibility = View.VISIBLE
            binding.galleryLogoIv.setImageBitmap(logoBitmap)
        }

        // 4. 上报曝光
        val impressionAdsList: MutableList<View> = mutableListOf()
        // These three views are passed to the impression callback as the ad's tracked area.
        impressionAdsList.add(binding.containerLayout)
        impressionAdsList.add(binding.galleryTitleTv)
        impressionAdsList.add(binding.galleryDescTv)
        val adContainerLayout = parent
        // An attached parent reports the impression immediately; otherwise reporting waits for the
        // first attach.
        if (adContainerLayout.isAttachedToWindow) {
            data.impressionCallback?.onCallback(adContainerLayout, impressionAdsList)
        } else {
            adContainerLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener first means a later re-attach cannot report a second
                    // impression.
                    adContainerLayout.removeOnAttachStateChangeListener(this)
                    data.impressionCallback?.onCallback(adContainerLayout, impressionAdsList)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        binding.backImage.setOnClickListener {
            data.clickListener?.onClick(it)
        }

        return binding.root
    }
}

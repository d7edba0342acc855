/*
 * Gives the native ad renderer its layout and the views it fills. inflateLayout creates the
 * binding first, and each getter then returns one view from it, so the renderer must inflate
 * before it asks for any view.
 */
package app.emptyscreen.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ad.impl.data.NativeAdData
import app.lock.databinding.EsContentAdViewBinding

class ContentAdView : BaseNativeRenderer() {
            /**
             * Only inflateLayout assigns this, so a getter called before inflation throws
             * UninitializedPropertyAccessException.
             */
            lateinit var binding: EsContentAdViewBinding

            override fun getMediaContainer(): ViewGroup? = binding.mediaContainer

            override fun getClickView(): View? = binding.clickView

            override fun getDescriptionView(): TextView? = binding.descriptionView

            override fun getLogoView(): ImageView? = binding.logoView

            override fun getCallToActionView(): TextView? = binding.callToActionView

            override fun getIconView(): ImageView? = binding.iconView

            override fun getTitleView(): TextView? = binding.titleView

            override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
                // Passing false keeps the view detached from parent, so the caller decides where
                // the returned root goes.
                binding = EsContentAdViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return binding.root
            }
        }

/*
 * Gives the native ad renderer its views from the AdCardBinding layout. inflateLayout creates the
 * binding, and each getter then hands one of its views to the renderer to fill, so inflateLayout
 * must run before any getter.
 */
package com.app.tplist.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ui.binding.AdCardBinding as TplistAdRenderItemNativeBinding

class TplistAdRenderItemNativeView: BaseNativeRenderer() {
    /**
     * Assigned only in inflateLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TplistAdRenderItemNativeBinding
    override fun getTitleView(): TextView {
        return binding.titleText
    }

    override fun getCallToActionView(): TextView {
        return binding.openNow
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.container
    }

    /**
     * The icon view serves as the click target.
     */
    override fun getClickView(): View? {
        return binding.iconView
    }

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        binding=TplistAdRenderItemNativeBinding.inflate(LayoutInflater.from(context),parent,false)
        return binding.root
    }
}

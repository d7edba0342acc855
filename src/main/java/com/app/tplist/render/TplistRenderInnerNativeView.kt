/*
 * Maps native ad fields onto the AppInfoCardBinding layout for the base renderer. inflateLayout
 * builds the binding, and the overridden getters return its views for title, description, icon,
 * call to action and media. The getters depend on inflateLayout having run.
 */
package com.app.tplist.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ui.binding.AppInfoCardBinding as TplistRenderInnerNativeBinding

class TplistRenderInnerNativeView : BaseNativeRenderer() {
    /**
     * Set only by inflateLayout and replaced each time that method runs.
     */
    lateinit var binding:TplistRenderInnerNativeBinding
    override fun getTitleView(): TextView {
        // Fields are mapped by code, not by view name: the title goes to actionText, the
        // description to titleText, and the call to action to subtitleText.
        return binding.actionText
    }

    override fun getDescriptionView(): TextView {
        return binding.titleText
    }

    override fun getIconView(): ImageView {
        return binding.iconImage
    }

    override fun getCallToActionView(): TextView {
        return binding.subtitleText
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.frameLayout
    }

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        binding = TplistRenderInnerNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}

/*
 * Supplies the tip card's layout and its title, icon and click views to BaseNativeRenderer.
 * inflateLayout stores the binding, so the getters work only after it has run; before that,
 * reading the lateinit property throws UninitializedPropertyAccessException.
 */
package app.shared.core.res.strings.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.BaseNativeRenderer
import app.ui.card.binding.AdCardBinding as CommonRenderTipNativeBinding

/**
 * 【tip_native】原生提示卡片广告渲染类，继承自原生广告渲染基础类
 */
class TipNativeRender : BaseNativeRenderer() {
    lateinit var binding:CommonRenderTipNativeBinding

    /**
     * The base class's title, icon and click roles are filled by descView, closeView and iconView
     * in turn.
     */
    override fun getTitleView(): TextView? {
        return binding.descView
    }

    override fun getIconView(): ImageView? {
        return binding.closeView
    }

    override fun getClickView(): View {
        return binding.iconView
    }

    override fun inflateLayout(context: Context, parent: ViewGroup, data: NativeAdData): View {
        val binding = CommonRenderTipNativeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Each inflation replaces the stored binding, so the getters return views from the latest
        // layout.
        this.binding = binding
        return binding.root
    }
}

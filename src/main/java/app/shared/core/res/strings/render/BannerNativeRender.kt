/*
 * Builds a banner native ad view: it inflates the layout, puts the ad's media view in a container
 * sized by the optional width and height, then fills the title, description and logo. Clickable
 * views are passed to impressionCallback right away if the parent is attached to a window. If not,
 * they are passed on the first attach, once per createView call.
 */
package app.shared.core.res.strings.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.impl.data.NativeAdData
import app.ad.impl.ApiBindingFragment.NativeViewFactory
import app.ads.layouts.databinding.AdRenderBannerNativeBinding

/**
 * 【banner_native】原生横幅广告渲染类
 * @param width 广告视图的宽度（可为空，空则用match_parent）
 * @param height 广告视图的高度（可为空，空则用wrap_content）
 */
class BannerNativeRender(val width: Int? = null, val height: Int?=null) : NativeViewFactory {

    /**
     * 创建“横幅原生广告”视图（重写接口方法）
     * @param context 上下文对象（用于解析布局）
     * @param parent 广告视图的父容器
     * @param data 原生广告数据（包含图标、标题、描述、媒体内容等）
     * @return 完成绑定数据的原生广告视图
     */
    override fun createView(context: Context, parent: ViewGroup, data: NativeAdData): View {
        // 解析原生广告布局
        val binding = AdRenderBannerNativeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        // Emptying the container first leaves the media view as its only child.
        binding.mediaContainer.removeAllViews()
        // A null width becomes MATCH_PARENT and a null height becomes WRAP_CONTENT, e.g.
        // BannerNativeRender(300) yields 300 x WRAP_CONTENT.
        val lp = ViewGroup.LayoutParams(width ?: ViewGroup.LayoutParams.MATCH_PARENT,height?:ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.mediaContainer.addView(data.mediaView,lp)


        binding.titleText.text = data.title
        binding.descText.text = data.desc
        // The logo is shown only for a non-null, unrecycled bitmap; otherwise logoImage keeps the
        // visibility set in the layout.
        data.logoBitmap?.let {
            if(!it.isRecycled){
                binding.logoImage.visibility = View.VISIBLE
                binding.logoImage.setImageBitmap(it)
            }
        }
        // 注册可点击视图（父容器未挂载到窗口时，等挂载后再注册）
        if (parent.isAttachedToWindow) {
            // Both branches register the same five views, including ctaText, which this method
            // leaves unfilled.
            val clickableViews =
                arrayListOf(binding.mediaContainer, binding.titleText, binding.descText,binding.logoImage,binding.ctaText)
            data.impressionCallback?.accept(parent, clickableViews)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener first keeps a later reattach from registering the
                    // views again.
                    parent.removeOnAttachStateChangeListener(this)
                    val clickableViews = arrayListOf(binding.mediaContainer, binding.titleText,binding.descText,binding.logoImage,binding.ctaText)
                    data.impressionCallback?.accept(parent, clickableViews)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
        return binding.root
    }
}

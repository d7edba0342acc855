/*
 * Binds one NativeData to a layout chosen by a subclass. createView calls inflateLayout first and
 * only then asks each optional getter for its view, so a subclass can return views it looked up
 * while inflating. Each view a getter returns is filled from the data and collected into a list.
 * That list and the parent go to the data's impression callback once the parent is attached to a
 * window. Getters that return null are skipped, so a layout may bind any subset of fields.
 */
package app.ad.impl.ApiBindingFragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.impl.data.NativeData
import app.image.api.ImageManager

/**
 * 原生广告渲染器基类
 * 封装通用的渲染逻辑，子类只需指定布局即可
 */
abstract class BaseNativeRenderer : NativeViewFactory {
    override fun createView(context: Context, parent: ViewGroup, data: NativeData): View {
        // The getters below run after this call, so they can rely on views found during inflation.
        val view = inflateLayout(context, parent, data)
        val impressionViews = mutableListOf<View>()

        // Media
        val mediaContainer = getMediaContainer()
        if (mediaContainer != null) {
            // Only views added to this list are reported with the impression; the click view below
            // is not added.
            impressionViews.add(mediaContainer)
            // The media view is detached from any earlier parent first because a View can have
            // only one parent, and addView would throw if it still had one, for example when the
            // same NativeData is rendered twice.
            mediaContainer.removeAllViews()
            (data.mediaView.parent as? ViewGroup)?.removeAllViews()
            mediaContainer.addView(data.mediaView)
        }

        // Title
        val titleView = getTitleView()
        if (titleView != null) {
            impressionViews.add(titleView)
            titleView.text = data.title
        }

        // Description
        val descView = getDescriptionView()
        if (descView != null) {
            impressionViews.add(descView)
            descView.text = data.desc
        }

        // CallToAction
        val ctaView = getCallToActionView()
        if (ctaView != null) {
            impressionViews.add(ctaView)
            ctaView.text = data.btnText
        }

        // Icon
        val iconView = getIconView()
        if (iconView != null) {
            // The icon image is loaded from the URL by ImageManager; this method does not wait for
            // it to finish.
            impressionViews.add(iconView)
            ImageManager.instance.loadWithDefaults(iconView, data.iconUrl)
        }

        // Logo
        val logoView = getLogoView()
        if (logoView != null) {
            impressionViews.add(logoView)
            val logoBitmap = data.logoBitmap
            // A null or recycled bitmap leaves the logo view's visibility as the layout set it,
            // since drawing a recycled bitmap fails.
            if (logoBitmap != null && !logoBitmap.isRecycled) {
                logoView.visibility = View.VISIBLE
                logoView.setImageBitmap(logoBitmap)
            }
        }

        // Click
        val clickView = getClickView()
        if (clickView != null) {
            // A new AdClickListener is built from the data on each call; NativeData.clickListener
            // is not used here.
            clickView.setOnClickListener(AdClickListener(data))
        }

        // Impression
        if (parent.isAttachedToWindow) {
            // The impression is tied to the parent's attach state, not to that of the returned
            // view.
            data.impressionCallback?.accept(parent, impressionViews)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself on the first attach, so the impression is
                    // reported at most once per call, even if the parent is later detached and
                    // attached again.
                    parent.removeOnAttachStateChangeListener(this)
                    data.impressionCallback?.accept(parent, impressionViews)
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        return view
    }

    /**
     * 加载布局视图
     */
    abstract fun inflateLayout(context: Context, parent: ViewGroup, data: NativeData): View

    /**
     * 获取媒体容器
     */
    open fun getMediaContainer(): ViewGroup? = null

    /**
     * 获取标题视图
     */
    open fun getTitleView(): TextView? = null

    /**
     * 获取描述视图
     */
    open fun getDescriptionView(): TextView? = null

    /**
     * 获取CallToAction视图
     */
    open fun getCallToActionView(): TextView? = null

    /**
     * 获取图标视图
     */
    open fun getIconView(): ImageView? = null

    /**
     * 获取Logo视图
     */
    open fun getLogoView(): ImageView? = null

    /**
     * 获取点击区域视图
     */
    open fun getClickView(): View? = null
}

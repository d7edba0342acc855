/*
 * Binds VideoTemplate items into one of two row layouts chosen by itemType. Template rows get a
 * Glide-loaded cover, a title, a like count and an optional tag. Ad rows show an ad through the ad
 * manager. The first bind of an ad row stores the returned session on the item, so later binds of
 * that item reuse it and do not request another ad. The image size options and the ad tracker are
 * each created once and shared by all rows.
 */
package app.tplist.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.ad.impl.AdManagerImpl
import app.model2.VideoTemplate
import app.ui.list.LayoutIds
import app.datacache.ViewIds
import com.app.tplist.render.TplistAdRenderItemNativeView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import androidx.lifecycle.LifecycleOwner
import app.ad.impl.AppContext
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import app.ui.common.base.context.util.ActivityLookup
import common.util.android.ext.CoroutineUtils.dp2px

class TemplateListAdapter : BaseMultiItemQuickAdapter<VideoTemplate, BaseViewHolder>(), LoadMoreModule {

    /**
     * These values must match VideoTemplate.itemType. An item with any other type is bound to no
     * content by convert.
     */
    companion object {
        private const val TYPE_TEMPLATE = 0
        private const val TYPE_AD = 1
    }

    /**
     * This is built on first access, which happens inside convert. Every cover is then requested
     * at 162 by 288 dp, converted to pixels.
     */
    val requestOptions = lazy {
        RequestOptions()
            .override(dp2px(context, 162), dp2px(context, 288))
    }
    /**
     * One instance is passed to every ad show call made by this adapter, both first loads and
     * reuses.
     */
    val tracker = lazy {
        TplistAdRenderItemNativeView()
    }

    init {
        addItemType(TYPE_TEMPLATE, LayoutIds.tplist_item_template)
        addItemType(TYPE_AD, LayoutIds.tplist_item_ad)
    }

    override fun convert(holder: BaseViewHolder, item: VideoTemplate) {
        if (item.itemType == TYPE_TEMPLATE) {
            val defaultColor = Color.parseColor("#03A9F4")
            // A null plColor gives the default color. A string that parseColor rejects throws, and
            // the catch falls back to the default too.
            val color = try {
                item.plColor?.let { Color.parseColor(it) } ?: defaultColor
            } catch (t: Throwable) {
                defaultColor
            }
            // This falls back to des when materialUrl is null or blank. The result can still be
            // null, which is checked below.
            val materialUrl =
                if (item.materialUrl.isNullOrBlank()) item.des else item.materialUrl
            val imageView = holder.getView<AppCompatImageView>(ViewIds.image)
            imageView.visibility = View.VISIBLE
            // The suffix test is case-sensitive and needs no dot. For example "x.gif" loads as an
            // animated GIF, while "x.GIF" takes the plain drawable path.
            if (materialUrl != null && materialUrl.endsWith("gif")) {
                GlideApp.with(context)
                    .asGif()
                    .load(materialUrl)
                    .apply(requestOptions.value)
                    .placeholder(ColorDrawable(color))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(imageView)
            } else {
                GlideApp.with(context)
                    .asDrawable()
                    .load(materialUrl)
                    .apply(requestOptions.value)
                    .placeholder(ColorDrawable(color))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(imageView)
            }
            holder.setText(ViewIds.title, item.tempTitle)
            holder.setText(ViewIds.like_cnt, item.getLikeCntText())
            holder.setVisible(ViewIds.tag, !item.tagText.isNullOrEmpty())
            holder.setText(ViewIds.tag, item.tagText)
            // The VIP badge is hidden on every template row, whatever the item holds.
            holder.setVisible(ViewIds.iv_vip, false)
        } else if (item.itemType == TYPE_AD) {
            // The root view of the ad layout must be a ViewGroup for this cast to succeed.
            val itemView = holder.itemView as ViewGroup
            val container = ViewGroupAdContainer(itemView)
            val adSession = item.adSession
            if (null != adSession) {
                // 已加载过的广告直接复用
                adSession.show(container, tracker.value)
            } else {
                val adManager = AdManagerImpl.getInstance()
                val activity = ActivityLookup.findActivity(context)
                // The returned session is kept on the item. When this row is recycled and bound
                // again, the reuse branch above runs.
                item.adSession = adManager.showAdWithSize(
                    "txyl_msg",
                    container,
                    activity!! as LifecycleOwner,
                    tracker.value,
                    consumer = AppContext.EMPTY
                )
            }
        }
    }
}

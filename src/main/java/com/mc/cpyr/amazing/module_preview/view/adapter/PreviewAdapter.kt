package com.mc.cpyr.amazing.module_preview.view.adapter

import androidx.lifecycle.LifecycleOwner
import app.cache.preload.PreviewPreloader
import app.model2.VideoTemplate
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.mc.cpyr.amazing.module_preview.R
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewVideoComponent

/**
 * The template pages of the preview pager (PreviewFragment): type 0 a template video page (its
 * cover in the player controls, the video preloaded by position), type 1 an ad slot. The fragment
 * puts the shared player into the page's video_container when the page is selected.
 */
class PreviewAdapter(private val lifecycleOwner: LifecycleOwner) :
    BaseMultiItemQuickAdapter<VideoTemplate, PreviewHolder>() {

    init {
        addItemType(ITEM_TYPE_ITEM, R.layout.preview_item_video)
        addItemType(ITEM_TYPE_AD, R.layout.preview_item_ad)
    }

    override fun convert(holder: PreviewHolder, item: VideoTemplate) {
        // Stored at bind time so detach can find the same item and cancel its preload.
        holder.currentPosition = holder.adapterPosition
        // Ad pages have no video: nothing is preloaded or bound.
        if (item.itemType != ITEM_TYPE_ITEM) return
        // The preload is keyed by the page's position in the pager.
        PreviewPreloader.getInstance(context).preloadVideo(item.videoUrl, holder.adapterPosition)
        val component = holder.getViewOrNull<PreviewVideoComponent>(R.id.video_component) ?: return
        component.binding.videoTitle.text = item.tempTitle
        component.binding.videoSubTitle.text = item.des
        Glide.with(component).load(item.imgUrl).into(component.binding.thumb)
    }

    override fun onViewDetachedFromWindow(holder: PreviewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The page left the screen: its preload is no longer needed.
        runCatching { getItem(holder.currentPosition) }.getOrNull()?.let {
            PreviewPreloader.getInstance(context).cancelPreload(it.videoUrl)
        }
    }

    companion object {
        private const val ITEM_TYPE_ITEM = 0
        private const val ITEM_TYPE_AD = 1
    }
}

/*
 * Shows the currently selected media as a strip of centre-cropped thumbnails loaded with Glide. It
 * exposes the thumbnail and its delete icon as child click targets, so the host can react to each
 * one separately.
 */
package app.gallery.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import app.resources.GalleryLayoutIds
import app.resources.ViewIds
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.mc.cpyr.amazing.common.utils.glide.crossFadeFactory
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity

//选择预览

class SelectPhotoAdapter(data: MutableList<ListMediaEntity>) :
    BaseQuickAdapter<ListMediaEntity, BaseViewHolder>(GalleryLayoutIds.gallery_item_photo_select, data) {

    init {
        // Both the delete icon and the image are click targets, so a child click listener must
        // check the view id to tell a removal from a tap on the photo.
        addChildClickViewIds(ViewIds.itemSelectDeleteIv, ViewIds.itemSelectIV)
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: ListMediaEntity) {
        val view = holder.getView<AppCompatImageView>(ViewIds.itemSelectIV)
        GlideApp.with(view).load(item.path)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory)).centerCrop()
            .into(view)
    }

}

/*
 * Shows each media entity's path as a full image in a single-layout list for previewing photos. It
 * loads with Glide and a cross-fade, and it registers the check button and back views as child
 * click targets.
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

class PreviewPhotoAdapter(data: MutableList<ListMediaEntity>) :
    BaseQuickAdapter<ListMediaEntity, BaseViewHolder>(GalleryLayoutIds.gallery_item_photo_preview, data) {

    init {
        addChildClickViewIds(ViewIds.itemCheckBtn, ViewIds.back)
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: ListMediaEntity) {
        // Unlike the grid and selection lists, no centerCrop is applied, so the image scales as
        // the view itself is configured.
        val view = holder.getView<AppCompatImageView>(ViewIds.iv)
        GlideApp.with(view).load(item.path)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(view)
    }

}

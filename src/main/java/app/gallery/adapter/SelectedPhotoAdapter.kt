/*
 * Lists the chosen media as thumbnails, each loaded from its path with Glide. Taps on the delete
 * control and on the thumbnail reach the adapter's child click listener for the caller to handle.
 */
package app.gallery.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.gallery.R

class SelectedPhotoAdapter(data: MutableList<ListMediaEntity>) :
    BaseQuickAdapter<ListMediaEntity, BaseViewHolder>(R.layout.gallery_album_item_photo_select, data) {

    init {
        addChildClickViewIds(R.id.itemSelectDeleteTv)
        addChildClickViewIds(R.id.itemSelectIV)
    }

    override fun convert(holder: BaseViewHolder, item: ListMediaEntity) {
        val imageView = holder.getView<AppCompatImageView>(R.id.itemSelectIV)
        GlideApp.with(imageView).load(item.path).into(imageView)
    }
}

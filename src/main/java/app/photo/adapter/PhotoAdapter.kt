/*
 * Binds each ListPhotoItem to a photo row. It makes the mark view visible and has Glide load the
 * item's path into the image view, first as a one-third-size thumbnail and then as the full image,
 * center-cropped.
 */
package app.photo.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide as ImageLoader
import app.photo.DrawableIds
import app.photo.LayoutIds
import app.photo.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoAdapter : BaseQuickAdapter<ListPhotoItem, BaseViewHolder>(LayoutIds.photo_list_item_photo, null) {
    override fun convert(holder: BaseViewHolder, item: ListPhotoItem) {
        val redMask = DrawableIds.photo_item_red_mask
        holder.setVisible(ResourceIds.image_mark, true)
        // Glide.with(view) ties the load to the lifecycle of that view's host, and a new load into
        // a recycled view replaces its earlier request.
        ImageLoader.with(holder.itemView.findViewById<ImageView>(ResourceIds.image_src))
            .load(item.imagePath)
            .thumbnail(0.33f)
            .centerCrop()
            .into(holder.itemView.findViewById<ImageView>(ResourceIds.image_src))
    }
}

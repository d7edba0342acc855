/*
 * Shows ImgArr thumbnails from their URLs with rounded corners. Each row shows a loading label
 * until GlideImageListener hides it once the image is ready. A check mark appears on the row whose
 * position equals selectedPosition. The adapter never changes selectedPosition itself.
 */
package app.folder.adapter

import android.widget.ImageView
import app.network.api.ImgArr
import app.changebg.main.folder.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.util.ext.ui.dp

class PhotoAdapter(data: MutableList<ImgArr>) :
    BaseQuickAdapter<ImgArr, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, data) {

    /**
     * -1 marks no selection, since no adapter position is negative.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ImgArr) {
        val thumbnail = holder.getView<ImageView>(R.id.item_thumbnail)
        // Shown again on every bind because a recycled holder may have had it hidden.
        holder.setVisible(R.id.item_thumb_tv_loading, true)
        Glide.with(thumbnail)
            .load(item.url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(context.dp(8))))
            .listener(GlideImageListener(holder))
            .into(thumbnail)
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setVisible(R.id.item_select_gou, true)
        } else {
            holder.setVisible(R.id.item_select_gou, false)
        }
    }
}

/*
 * Binds ImageParamEntity items to card rows in a BaseQuickAdapter list. Each card shows imageText,
 * userCount and zanCount, and sizes its image view to imageW by imageH. It then loads imageUrl
 * with Glide at that same size. The loading label is shown on every bind and hidden by
 * ImageLoadListener once the image is ready.
 */
package app.ui.image

import android.widget.ImageView
import net.fandroidnc.pbctsfun.R
import app.model.ImageParamEntity
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageCardAdapter(data: MutableList<ImageParamEntity>) :
    BaseQuickAdapter<ImageParamEntity, BaseViewHolder>(
        R.layout.change_bg_item_show_image,
        data
    ) {

    init {
        // 卡片点击
        addChildClickViewIds(R.id.item_card_view)
    }

    override fun convert(holder: BaseViewHolder, item: ImageParamEntity) {

        holder.setText(R.id.item_tv_image_text, item.imageText)
        holder.setText(R.id.item_tv_user_count, item.userCount)
        holder.setText(R.id.item_tv_zan, item.zanCount)
        // This is reset on each bind because a recycled holder may still have the label hidden
        // from its previous item.
        holder.setVisible(R.id.item_tv_loading, true)

        val imageView = holder.getView<ImageView>(R.id.item_image)
        val layoutParams = imageView.layoutParams
        layoutParams.width = item.imageW
        layoutParams.height = item.imageH
        imageView.layoutParams = layoutParams

        ImageLoader.with(imageView)
            .load(item.imageUrl)
            .override(item.imageW, item.imageH)
            .apply(RequestOptions())
            .listener(ImageLoadListener(holder))
            .into(imageView)
    }

}

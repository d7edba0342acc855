/*
 * Binds wallpaper cards in a multi-type list: inflates the card, fills title, user and like
 * counts, sizes the image view to the item's dimensions and loads a preview through Glide at that
 * size, with ImageHideListener hiding the loading label on success. Taps go to
 * WallpaperItemClickListener with the holder's current position.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.wallpaper.R
import app.model.WallpaperParamEntity
import com.tool.click.util.setOnSafeClickListener as setOnClick
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/**
 *
 * Desc 壁纸列表适配器
 */
class WallpaperAdapter(
    val listener: WallpaperItemClickListener
) : ItemViewBinder<WallpaperParamEntity, WallpaperAdViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperAdViewHolder {
        val view = inflater.inflate(R.layout.wallpaper_item_show_image, parent, false)
        return WallpaperAdViewHolder(view)
    }

    override fun onBindViewHolder(holder: WallpaperAdViewHolder, item: WallpaperParamEntity) {
        holder.cardView.setOnClick {
            // The position is looked up at tap time, so it can differ from the one at bind.
            listener.onWallpaperClick(it, getPosition(holder), item.imageText)
        }
        holder.imageText.text = item.imageText
        holder.userCountText.text = item.userCount
        holder.zanText.text = item.zanCount
        // Shown again on each bind because the holder may be recycled.
        holder.loadingText.visibility = View.VISIBLE
        val layoutParams = holder.imageView.layoutParams
        layoutParams.width = item.imageW
        layoutParams.height = item.imageH
        // Reassigning the params, not just editing them, makes the view request a new layout with
        // the new size.
        holder.imageView.layoutParams = layoutParams
        // 预览图为空时使用原图
        val preUrl: String = if (item.preUrl.isNotEmpty()) item.preUrl else item.imageUrl
        Glide.with(holder.imageView)
            .load(preUrl)
            .override(item.imageW, item.imageH)
            .centerCrop()
            .listener(ImageHideListener(holder))
            .into(holder.imageView)
    }

    fun interface WallpaperItemClickListener {
        /**
         * Wallpaper click
         *
         * @param view 第一个参数，是被点击的 item 视图
         * @param position 第二个参数，是点击的数组下标位置
         * @param url 第三个参数，是点击item的图片url（原始图像高清图）
         */
        fun onWallpaperClick(view: View, position: Int, url: String)
    }

}

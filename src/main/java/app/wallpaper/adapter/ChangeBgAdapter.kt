/*
 * Binds image cards for the background picker: inflates the card layout, fills its title, user and
 * like counts, sizes the image view to the item's width and height, and loads the image at that
 * size with Glide, center-cropped. Clicks are passed to the ChangeBgItemClickListener, and
 * WallpaperImageHideListener hides the loading label once the image arrives.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.wallpaper.R
import app.model.ImageParamEntity
import com.tool.click.util.setOnSafeClickListener as setOnClick
import app.log.VLog
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class ChangeBgAdapter(
    private val listener: ChangeBgItemClickListener
) : ItemViewBinder<ImageParamEntity, AdModelViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdModelViewHolder {
        val view = inflater.inflate(R.layout.change_bg_item_show_image, parent, false)
        return AdModelViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdModelViewHolder, item: ImageParamEntity) {
        holder.cardView.setOnClick {
            // Position is read when clicked so it follows later moves; a negative value means the
            // holder has no adapter position, so that click, like one on an item with no image
            // URL, is dropped.
            val position = getPosition(holder)
            VLog.scoped("magic:cam").d("holder position = $position")
            if (position >= 0 && item.imageUrl.isNotEmpty()) {
                listener.onChangeBgClick(it, position, item.imageText)
            }
        }
        holder.imageText.text = item.imageText
        holder.userCountText.text = item.userCount
        holder.zanText.text = item.zanCount
        // Reset on each bind because a recycled holder may have hidden it.
        holder.loadingText.visibility = View.VISIBLE
        val layoutParams = holder.imageView.layoutParams
        layoutParams.width = item.imageW
        layoutParams.height = item.imageH
        holder.imageView.layoutParams = layoutParams
        Glide.with(holder.imageView)
            .load(item.imageUrl)
            .override(item.imageW, item.imageH)
            .centerCrop()
            .listener(WallpaperImageHideListener(holder))
            .into(holder.imageView)
    }

    fun interface ChangeBgItemClickListener {
        /**
         * Change bg click
         *
         * @param view 第一个参数，是被点击的 item 视图
         * @param position 第二个参数，是点击的数组下标位置
         * @param url 第三个参数，是点击item的图片url（原始图像高清图）
         */
        fun onChangeBgClick(view: View, position: Int, url: String)
    }

}

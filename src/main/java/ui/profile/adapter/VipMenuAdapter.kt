/*
 * Binds VideoTemplate items to the profile template layout in a multi-type list with load-more
 * support. An item of type 0 gets a cover loaded through Glide at a fixed 162 by 288 dp size, a
 * placeholder in the template's color, and its title, like count, optional tag and VIP badge.
 * Items of any other type are left unbound.
 */
package ui.profile.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.studio.video.maker.app.R
import app.model2.VideoTemplate
import app.common.util.dpToPx
import common.core.util.coroutine.CoroutineUtils.lazyValue
import com.chad.library.adapter.base.module.LoadMoreModule

class VipMenuAdapter : BaseMultiItemQuickAdapter<VideoTemplate, BaseViewHolder>(), LoadMoreModule {
    /**
     * Read through value during binding, because the dp-to-pixel sizes need the adapter's context.
     */
    @JvmField
    val requestOptions = lazyValue {
        RequestOptions()
            .override(dpToPx(context, 162f), dpToPx(context, 288f))
    }

    init {
        addItemType(0, R.layout.profile_item_template)
    }

    override fun convert(holder: BaseViewHolder, item: VideoTemplate) {
        val template = item
        if (template.itemType == 0) {
            // This fallback color stays in place when plColor is null or is not a valid color
            // string, since parseColor throws on bad input.
            var arColor = Color.parseColor("#03A9F4")
            val colorName = template.plColor
            if (colorName != null) {
                try {
                    arColor = Color.parseColor(colorName)
                } catch (ignore: Throwable) {
                }
            }
            // 优先使用模板素材
            val url =
                if (template.materialUrl.isNullOrBlank()) template.imgUrl else template.materialUrl
            val imageView = holder.getView<AppCompatImageView>(R.id.image)
            imageView.setVisibility(View.VISIBLE)
            // Only URLs ending in gif are loaded as animated images; a null url falls through to
            // the drawable branch and shows the placeholder.
            if (url != null && url.endsWith("gif")) {
                GlideApp
                    .with(context)
                    .asGif()
                    .load(url)
                    .apply(requestOptions.value)
                    .placeholder(ColorDrawable(arColor))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(imageView)
            } else {
                GlideApp
                    .with(context)
                    .asDrawable()
                    .load(url)
                    .apply(requestOptions.value)
                    .placeholder(ColorDrawable(arColor))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(imageView)
            }
            holder.setText(R.id.title, template.tempTitle)
            holder.setText(R.id.like_cnt, template.getLikeCntText())
            val tagId = R.id.tag
            val tagText = template.tagText
            holder.setVisible(
                tagId,
                !tagText.isNullOrEmpty()
            )
            // The text is set even when the tag is hidden, so a recycled holder does not keep the
            // tag from its previous item.
            holder.setText(tagId, template.tagText)
            // The badge shows only when vipTemp equals the string "1"; null or any other value
            // hides it.
            holder.setVisible(R.id.iv_vip, "1" == template.vipTemp)
        }
    }
}

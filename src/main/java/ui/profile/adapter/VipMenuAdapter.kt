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
import lib.common.util.ext.dpToPx
import lib.common.util.ext.lazyValue
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Only item type 0 is registered and rendered; items of any other type are bound to nothing.
 */
class VipMenuAdapter : BaseMultiItemQuickAdapter<VideoTemplate, BaseViewHolder>(), LoadMoreModule {
    @JvmField
    val requestOptions = lazyValue {
        RequestOptions()
            .override(dpToPx(context, 162), dpToPx(context, 288))
    }

    init {
        addItemType(0, R.layout.profile_item_template)
    }

    override fun convert(holder: BaseViewHolder, item: VideoTemplate) {
        val template = item
        if (template.itemType == 0) {
            // Fallback placeholder color, used when getPlColor() is null or parseColor rejects it;
            // any throw is swallowed.
            var arColor = Color.parseColor("#03A9F4")
            val colorName = template.getPlColor()
            if (colorName != null) {
                try {
                    arColor = Color.parseColor(colorName)
                } catch (ignore: Throwable) {
                }
            }
            // 优先使用模板素材
            val url =
                if (template.getMaterialUrl().isNullOrBlank()) template.getImgUrl() else template.getMaterialUrl()
            val imageView = holder.getView<AppCompatImageView>(R.id.image)
            imageView.setVisibility(View.VISIBLE)
            // The check is case-sensitive, so a URL ending in "GIF" goes through the other branch.
            if (url != null && url.endsWith("gif")) {
                GlideApp
                    .with(context)
                    .oo0ooO0()
                    .load(url)
                    .apply(requestOptions.value)
                    .oOoo000(ColorDrawable(arColor))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .oooo000O(false)
                    .into(imageView)
            } else {
                GlideApp
                    .with(context)
                    .oOOOOooO()
                    .load(url)
                    .apply(requestOptions.value)
                    .oOoo000(ColorDrawable(arColor))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .oooo000O(false)
                    .into(imageView)
            }
            holder.setText(R.id.title, template.getTempTitle())
            holder.setText(R.id.like_cnt, template.getLikeCntText())
            val tagId = R.id.tag
            val tagText = template.getTagText()
            // The tag is hidden when its text is null or empty, but the text is still set below.
            holder.setVisible(
                tagId,
                !tagText.isNullOrEmpty()
            )
            holder.setText(tagId, template.getTagText())
            // The VIP badge shows only when getVipTemp() equals "1" exactly; null or any other
            // value hides it.
            holder.setVisible(R.id.iv_vip, "1" == template.getVipTemp())
        }
    }
}

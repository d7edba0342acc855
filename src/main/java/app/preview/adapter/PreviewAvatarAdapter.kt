/*
 * Shows image source strings as circular avatars and marks the row at selectedPosition by making
 * its mask visible.
 */
package app.preview.adapter

import android.widget.ImageView
import app.feature.media.module.preview.R
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.util.android.ext.CoroutineUtils

class PreviewAvatarAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.preview_item_avatar_cache) {

    /**
     * Compared with adapterPosition on each bind, so callers must rebind rows after changing it
     * for the mask to move. It starts on the first row.
     */
    var selectedPosition = 0

    private val avatarOptions by lazy {
        RequestOptions.circleCropTransform()
            .override(CoroutineUtils.dpToPx(context, 48), CoroutineUtils.dpToPx(context, 48))
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // A row without an avatar view gets neither an image nor a mask update.
        holder.getViewOrNull<ImageView>(R.id.avatar)?.run {
            loadImage(item)
            holder.setVisible(R.id.mask, holder.adapterPosition == selectedPosition)
        }
    }

    private fun ImageView.loadImage(source: String) {
        GlideApp.with(this).load(source).apply(avatarOptions).into(this)
    }

}

/*
 * Glide listener tied to one row holder: when the image is ready it hides that row's loading
 * label. Both callbacks return false, so Glide still puts the image or error onto the target
 * itself.
 */
package app.folder.adapter

import app.changebg.main.folder.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GlideImageListener(val holder: BaseViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the loading label stays visible.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        return false
    }
}

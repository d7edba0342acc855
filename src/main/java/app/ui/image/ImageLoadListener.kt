/*
 * A Glide request listener for one list row that hides that row's loading label once the drawable
 * is ready. Both callbacks return false, so Glide still handles the outcome itself: it puts the
 * image into the target, or applies its failure handling.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import net.fandroidnc.pbctsfun.R
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageLoadListener(val holder: BaseViewHolder): RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // On failure, the loading label stays visible.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // 资源加载完成
        val drawable = resource as Drawable?

        holder.setVisible(R.id.item_tv_loading, false)

        return false
    }
}

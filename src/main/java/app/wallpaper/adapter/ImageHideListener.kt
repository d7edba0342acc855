/*
 * Glide listener for WallpaperAdViewHolder cards that hides the loading label once the image is
 * ready; a failed load leaves it visible.
 */
package app.wallpaper.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 壁纸图片加载完成后隐藏 loading
 *
 * @property holder WallpaperAdViewHolder
 * @constructor
 */
class ImageHideListener(
    private val holder: WallpaperAdViewHolder
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<Drawable>, isFirstResource: Boolean
    ) = false

    override fun onResourceReady(
        resource: Drawable, model: Any,
        target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // 设置loading 是否显示
        holder.loadingText.visibility = View.GONE
        // Returning false lets Glide still set the drawable on the target itself; true would leave
        // the view empty.
        return false
    }

}

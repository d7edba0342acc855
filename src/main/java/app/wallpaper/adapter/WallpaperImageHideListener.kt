/*
 * Hides an AdModelViewHolder's loading label once Glide has the image; load failures keep the
 * label showing.
 */
package app.wallpaper.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class WallpaperImageHideListener(
    private val holder: AdModelViewHolder
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.loadingText.visibility = View.GONE
        // False in both callbacks leaves Glide to put the image or error drawable into the target
        // as usual.
        return false
    }

}

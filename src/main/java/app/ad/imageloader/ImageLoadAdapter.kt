/*
 * Loads images into ImageView targets through Glide for the ImageLoader interface. loadImage and
 * loadPreview differ only in scaling (center crop versus fit center). Both pass a configuring
 * block to loadInto, which builds a request for the view's context, runs the block, turns off
 * animation and starts the load. applyImageOptions supplies the size and fallback images.
 */
package app.ad.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.api.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import net.fandroidnc.pbctsfun.R

class ImageLoadAdapter : ImageLoader {

    override fun loadImage(
        imageView: ImageView,
        content: Any,
        placeholder: Int,
        error: Int,
        imgWidth: Int,
        imgHeight: Int
    ): Boolean {
        loadInto(imageView, content) {
            applyImageOptions(imgWidth, imgHeight, placeholder, error)
            centerCrop()
        }
        // Returns true once the request has started, so the result of the load itself never
        // reaches the caller.
        return true
    }

    override fun loadPreview(
        imageView: ImageView,
        content: Any,
        placeholder: Int,
        error: Int,
        imgWidth: Int,
        imgHeight: Int
    ): Boolean {
        loadInto(imageView, content) {
            applyImageOptions(imgWidth, imgHeight, placeholder, error)
            fitCenter()
        }
        return true
    }

    fun loadInto(
        target: ImageView,
        source: Any,
        block: RequestBuilder<Drawable>.(RequestBuilder<Drawable>) -> Unit
    ) {
        val builder = Glide
            .with(target.context)
            .load(source)
        // The block runs before dontAnimate and into, so its options are in place before the
        // request starts; into has to stay last.
        builder.block(builder)
        builder.dontAnimate()
        builder.into(target)
    }

    private fun RequestBuilder<Drawable>.applyImageOptions(
        imgWidth: Int,
        imgHeight: Int,
        placeholder: Int,
        error: Int
    ) {
        // Size is only forced when both dimensions are given
        if (imgWidth > 0 && imgHeight > 0) {
            // With a width of 200 and a height of 0 no override is made, so Glide sizes the image
            // from the view.
            this.override(imgWidth, imgHeight)
        }
        // A resource id of 0 means none was passed, so the empty-image icon is used instead; the
        // error image follows the same rule.
        if (placeholder != 0) {
            this.placeholder(placeholder)
        } else {
            this.placeholder(R.mipmap.api_icon_image_empty)
        }
        if (error != 0) {
            this.error(error)
        } else {
            this.error(R.mipmap.api_icon_image_empty)
        }
    }
}

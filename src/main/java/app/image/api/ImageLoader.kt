/*
 * Contract for image loaders: each call gets a target ImageView, content of any type, loading and
 * error resource ids and a width and height, and returns a Boolean.
 */
package app.image.api

import android.widget.ImageView

interface ImageLoader {

    fun loadImage(
        imageView: ImageView,
        content: Any,
        loadResId: Int,
        errResId: Int,
        width: Int,
        height: Int
    ): Boolean

    fun loadPreview(
        imageView: ImageView,
        content: Any,
        loadResId: Int,
        errResId: Int,
        width: Int,
        height: Int,
    ): Boolean

}

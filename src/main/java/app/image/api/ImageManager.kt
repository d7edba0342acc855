/*
 * Forwards image requests to the ImageLoader held as this ValueHolder's value, and returns false
 * when no loader is held. The lazily created instance is the shared entry point. loadWithDefaults
 * and loadSized pass one resource id as both the loading and the error id, and route to
 * loadPreview and loadImage respectively. getImageApi reads the held value and logs an info
 * message when it is missing.
 */
package app.image.api

import android.widget.ImageView
import app.ad.base.ValueHolder
import app.junk.model.ResultConsumer

class ImageManager : ValueHolder<ImageLoader>(), ImageLoader {

    companion object {
        val instance: ImageManager by lazy { ImageManager() }
    }

    override fun loadImage(
        imageView: ImageView,
        content: Any,
        loadResId: Int,
        errResId: Int,
        width: Int,
        height: Int
    ): Boolean {
        return getImageApi()?.loadImage(imageView, content, loadResId, errResId, width, height)
            ?: false
    }

    override fun loadPreview(
        imageView: ImageView,
        content: Any,
        loadResId: Int,
        errResId: Int,
        width: Int,
        height: Int
    ): Boolean {
        return getImageApi()?.loadPreview(imageView, content, loadResId, errResId, width, height)
            ?: false
    }

    fun loadWithDefaults(
        imageView: ImageView,
        content: Any,
        loadResId: Int = 0,
        width: Int = 0,
        height: Int = 0,
    ) =
        loadPreview(imageView, content, loadResId, loadResId, width, height)

    fun loadSized(
        imageView: ImageView,
        content: Any,
        loadResId: Int = 0,
        width: Int = 0,
        height: Int = 0,
    ) = loadImage(imageView, content, loadResId, loadResId, width, height)

}

fun ImageManager.getImageApi(consumer: ResultConsumer<ImageLoader?>? = null): ImageLoader? {
    // Copying value into a local once means the null check and the return see the same reading.
    val value = value
    if (value == null) {
        ImageApiKey.info("ImageManager", "getImageApi error: 接口未实现")
    }
    return value
}

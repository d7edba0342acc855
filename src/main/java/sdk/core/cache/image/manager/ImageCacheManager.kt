package sdk.core.cache.image.manager

import android.graphics.Bitmap
import android.util.LruCache

/** The host's in-memory image cache (an eighth of the heap, counted in bytes). */
class ImageCacheManager {
    /**
     * The limit is in bytes to match sizeOf; a 256 MB heap gives a 32 MB cache.
     */
    val cache: LruCache<String, Bitmap> =
        object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
        }
}

/*
 * Lazily creates one process-wide SimpleCache in the videoCache folder of the external cache
 * directory, and evicts least recently used data once the cache exceeds 128 MiB.
 */
package app.media.utils

import android.content.Context
import app.camera.utils.TemplateFiles
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoCacheHolder {

    private val evictorLazy by lazy {
        LeastRecentlyUsedCacheEvictor(MIN_SIZE)
    }
    @Volatile
    private var cache: Cache? = null

    fun getCache(context: Context): Cache {
        // Double-checked locking on the @Volatile field; a single instance matters because
        // SimpleCache allows only one instance per directory.
        return cache ?: synchronized(this) {
            cache ?: kotlin.run {
                val templateFiles = TemplateFiles
                val directory = StringBuilder ()
                    .append(context.getExternalCacheDir()?.getAbsolutePath())
                    .append(File.separator)
                    .append("videoCache")
                    .toString()
                val file = File(directory)
                // mkdirs creates the folder and any missing parents before SimpleCache opens it.
                if (!file.exists()) {
                    file.mkdirs()
                }

                SimpleCache(
                    file,
                    evictorLazy,
                    ExoDatabaseProvider(context)
                ).also { cache = it }
            }
        }
    }

    /**
     * 128 * 1024 * 1024 = 134,217,728 bytes, passed to the evictor as its size limit.
     */
    private const val MIN_SIZE: Long = 128 * 1024 * 1024

}

/*
 * Holds process-wide cache pieces, each built lazily on first access: a logger, an
 * insertion-ordered key index, a tag-to-keys index, an in-memory LRU cache and a disk LRU cache
 * under the app cache directory. The memory cache uses gson to size entries, and the disk cache
 * needs the application context.
 */
package app.cache.fusion

import android.content.Context
import app.base.di.AppComponentHolder
import ad.log.Logger
import com.bumptech.glide.disklrucache.DiskLruCache
import com.google.gson.Gson
import java.io.File
import androidx.collection.LruCache

object FusionCacheConfig {
    val fusionCache by lazy { Logger.create("FusionDataCache") }
    const val emptyValue = "none"
    const val cacheVersion = 2

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    val linkedIndex by lazy { LinkedHashMap<String, Any>() }
    val tagIndex by lazy { HashMap<String, HashSet<String>>() }


    val memoryCache by lazy {
        // The capacity is a KiB budget of total runtime memory / 1024 / 8. For example, 256 MiB
        // gives 32768.
        object : LruCache<String, Any>((Runtime.getRuntime().totalMemory() / 1024 / 8).toInt()) {
            // Each entry counts its JSON size in KiB, at least 1.
            override fun sizeOf(key: String, value: Any): Int = gson.toJson(value).length / 1024 + 1
        }
    }


    val diskCache by lazy {
        val cacheDir = File(context.cacheDir, "FusionDataCache")
        // If opening fails, this yields null, so callers must handle a missing disk cache.
        kotlin.runCatching {
            // DiskLruCache takes the app versionCode as its version and cacheVersion as the value
            // count, so each entry holds 2 values.
            DiskLruCache.open(
                cacheDir,
                // falls back to 0 when the package info is unavailable
                try {
                    with(AppComponentHolder.baseAppComponent.context.packageManager.getPackageInfo(
                        AppComponentHolder.baseAppComponent.context.packageName,
                        0
                    )){

                    this.versionCode
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }, cacheVersion, 10 * 1024 * 1024L
            )
        }.getOrNull()
    }

    val gson by lazy { Gson() }

}

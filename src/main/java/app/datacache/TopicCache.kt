package app.datacache

import android.content.Context
import androidx.collection.LruCache
import app.base.di.AppComponentHolder as AppMod
import ad.log.Logger
import com.bumptech.glide.disklrucache.DiskLruCache
import com.google.gson.Gson
import com.mc.bririnex.entry.TopicEntity
import java.io.File

object TopicCache {

    @Volatile
    var topicEntities: List<TopicEntity>? = null

    var lastSyncTime = 0L

    const val NONE = "none"

    private val context: Context get() = AppMod.app

    val logger by lazy { Logger.tag("TopicDataCache") }

    /**
     * Values per disk entry. DiskLruCache checks this count in its journal on open, so changing it
     * drops the existing disk cache.
     */
    private const val valueCount = 2

    // 有序集合
    val orderedMapLazy = lazy { linkedMapOf<String, Int>() }

    /**
     * Memory-cache keys grouped by a group key, so a whole group can be removed at once.
     */
    private val keyMap: HashMap<String, HashSet<String>> by lazy {
        hashMapOf()
    }

    private val memoryCache by lazy {
        // With no sizeOf override, the limit counts entries. For example, 64 MB of total memory
        // gives 67108864 / 1024 / 8 = 8192 entries.
        val cacheSize = (Runtime.getRuntime().totalMemory() / 1024 / 8).toInt()
        LruCache<String, Any>(cacheSize)
    }

    private val gsonLazy = lazy { Gson() }

    private val diskCacheLazy = lazy {
        val dir = File(context.cacheDir, "TopicDataCache")
        var versionCode = 0
        try {
            try {
                versionCode =
                    context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each entry holds 2 values, with a 10 MB limit. Version 0 is passed if the lookup
            // above failed.
            return@lazy DiskLruCache.open(dir, versionCode, valueCount, 10L * 1024 * 1024)
        } catch (t: Throwable) {
            // 打开失败时不使用磁盘缓存
        }
        // Any Throwable from opening ends here, so this yields null instead of throwing.
        return@lazy null
    }

    fun clearByKey(key: String?) {
        val time = System.currentTimeMillis()
        // 缓存 key 固定由 NONE 生成，不取参数
        val cacheKey = "$NONE:"
        // Whatever [key] is, including null, this is always the same "none:" group.
        val list = keyMap[cacheKey]
        logger.log("key = $cacheKey")
        list?.iterator()?.also {
            while (it.hasNext()) {
                val removedKey = it.next()
                // Removing a key that is no longer in the LRU cache does nothing.
                memoryCache.remove(removedKey)
                logger.log("删除 = $removedKey")
            }
        }
        // This runs even when no group exists, so a missing group only gets logged.
        keyMap.remove(cacheKey)
        logger.log("keyMap.size = ${keyMap.size}")
        Logger.tag("timeUsage").log("[DataCache - 清除缓存] cost: " + (System.currentTimeMillis() - time) + " ms")
    }
}

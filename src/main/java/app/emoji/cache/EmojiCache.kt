/*
 * Keeps emoji data in lazily created, process-wide stores reached through the shared instance: a
 * tag-to-index map, two in-memory LRU caches, an app cache provider and an on-disk cache. Pages of
 * emoji lists go in and out of emojiListCache under a key built from tag, page and page size.
 * Nothing is created until its lazy value is first read.
 */
package app.emoji.cache

import android.content.Context
import android.util.Log
import com.bumptech.glide.disklrucache.DiskLruCache
import app.model2.EmojiItem
import app.base.di.AppComponentHolder
import ad.log.Logger
import java.io.File
import android.util.LruCache

class EmojiCache {
    companion object {
        val instance = EmojiCache()

        val lazyLogger = lazy {
            Logger.create("Emoji:Cache:")
        }

        const val DEFAULT_TAG_ID = "none"
        const val KEY_TMP_LIST = "tmpList"
        const val CACHE_VERSION = 2

        /**
         * Keyed by tag id; a null tag is stored under DEFAULT_TAG_ID.
         */
        val tagIndexMap = lazy {
            mutableMapOf<String, Int>()
        }


        // an eighth of the runtime's total memory, in KB
        val memoryCache = lazy {
            LruCache<String, Any>((Runtime.getRuntime().totalMemory() / 1024 / 8).toInt())
        }


        val emojiListCache = lazy {
            LruCache<String, List<EmojiItem>>((Runtime.getRuntime().totalMemory() / 1024 / 8).toInt())
        }


        val appCacheProvider =
            lazy {
                AppComponentHolder.baseAppComponent.appCacheProvider()
            }


        /**
         * Opens a 10 MB cache in cacheDir/emoji, tied to the app's versionCode, which stays 0 if
         * the package lookup fails; DiskLruCache clears existing entries when that version
         * changes. Any failure to open leaves the value null, so readers must handle null.
         */
        val diskCache = lazy {
            val size = 10L * 1024L * 1024L
            val path = File(instance.context.cacheDir, "emoji")
            var appVersion = 0
            try {
                try {
                    val pinfo = AppComponentHolder.baseAppComponent.context.packageManager.getPackageInfo(
                        AppComponentHolder.baseAppComponent.context.packageName, 0)
                    appVersion = pinfo.versionCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                DiskLruCache.open(path, appVersion, CACHE_VERSION, size)
            } catch (e: Throwable) {
                null
            }
        }
    }

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    val logger: Logger.Channel
        get() = lazyLogger.value


    fun getTagIndex(tadId: String?): Int? {
        val key = tadId ?: DEFAULT_TAG_ID
        return tagIndexMap.value[key]
    }

    fun putTagIndex(tadId: String?, index: Int) {
        val key = tadId ?: DEFAULT_TAG_ID
        tagIndexMap.value[key] = index
    }

    /**
     * A null tag shows up as the text null here, unlike in getTagIndex, so (null, 2, 20) gives
     * emojiList:null:2:20.
     */
    fun buildCacheKey(tadId: String?, page: Int, pageSize: Int): String {
        return "emojiList:$tadId:$page:$pageSize".also {
            Log.d("cacheKey", "key = $it")
        }
    }

    fun putEmojiList(tagId:String, page: Int, pageSize: Int, list: List<EmojiItem>) {
        val key = buildCacheKey(tagId,page,pageSize)

            emojiListCache.value.put(key, list)

    }

    fun getEmojiList(tagId:String, page: Int, pageSize: Int): List<EmojiItem>? {
        logger.log("tadId: $tagId")
        val key = buildCacheKey(tagId,page,pageSize)

        val memList = emojiListCache.value.get(key)

        // An empty cached page counts as a miss and returns null, the same as a missing entry.
        if (memList != null && memList.isNotEmpty()) {
            logger.log("getTmpList memList found")

            return memList
        }



        return null
    }
}

/*
 * Keeps paged template lists in a process-wide in-memory LRU cache, keyed by tadId, page,
 * pageSize, tempType and zoneId, with each null mapped to "none". cacheTmpList stores a page and
 * files its key in keyMap under a prefix built from the three query fields. clearCache later uses
 * that prefix to evict every page of one query. getTmpList reads a page back and treats an empty
 * list as a miss. A separate counter map holds one total per query.
 */
package app.datacache

import android.content.Context
import android.util.Log
import androidx.collection.LruCache
import com.bumptech.glide.disklrucache.DiskLruCache
import app.base.di.AppComponentHolder
import ad.log.Logger
import app.model2.VideoTemplate
import common.core.util.coroutine.CoroutineUtils
import com.google.gson.Gson
import java.io.File
import template.model.TemplateTag

object DataCache {

    private val appContext: Context
        get() = AppComponentHolder.baseAppComponent.context

    @get:JvmName("instanceValue")
    val instance: DataCache get() = this

    @JvmStatic
    fun getInstance(): DataCache = this

    var lastCacheTime: Long = 0L

    private val counterMap by CoroutineUtils.lazyValue { LinkedHashMap<String, Int>() }
    val keyMap by CoroutineUtils.lazyValue { HashMap<String, HashSet<String>>() }
    val lruCache by CoroutineUtils.lazyValue {
        // The default sizeOf counts each entry as 1, so this limit is an entry count, not bytes; a
        // 64 MB total heap gives 67108864 / 1024 / 8 = 8192 lists.
        LruCache<String, List<VideoTemplate>>((Runtime.getRuntime().totalMemory() / 1024 / 8).toInt())
    }
    private val diskCache by CoroutineUtils.lazyValue {
        val dir = File(appContext.cacheDir, "tplist")
        runCatching {
            // the installed version code is used as the disk cache version
            var versionCode = 0
            try {
                val packageManager = AppComponentHolder.baseAppComponent.context.packageManager
                // If the lookup throws, versionCode stays 0 and the cache still opens with that
                // version.
                versionCode = packageManager.getPackageInfo(
                    AppComponentHolder.baseAppComponent.context.packageName,
                    0
                ).versionCode
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // runCatching turns a failed open into a null diskCache instead of an exception.
            DiskLruCache.open(
                dir,
                versionCode,
                DISK_CACHE_ENTRY_NUM,
                DISK_CACHE_SIZE
            )
        }.getOrNull()
    }
    val logger by CoroutineUtils.lazyValue { Logger.forTag("DataCache") }
    private val gson by CoroutineUtils.lazyValue { Gson() }
    @Volatile
    var sharedList: List<TemplateTag>? = null
        internal set

    fun getTmpList(tadId: String?, page: Int, pageSize: Int, tempType: String?, zoneId: String?): List<VideoTemplate>? {
        // The same "none" substitution as cacheTmpList, so both methods build identical keys for
        // the same arguments.
        val tadKey = tadId ?: "none"
        val tempTypeKey = tempType ?: "none"
        val zoneKey = zoneId ?: "none"
        Logger.forTag("tplist::").log("tadId: ${tadId}, tempType: ${tempType}, zoneId: ${zoneId}")
        val memKey = buildTmpListKey(tadKey, page, pageSize, tempTypeKey, zoneKey)
        val memList = lruCache[memKey]
        // A cached empty list is treated like a miss, and the caller gets null.
        if (!memList.isNullOrEmpty()) {
            Logger.forTag("tplist::").log("getTmpList memList found")
            return memList
        }
        return null
    }

    fun cacheTmpList(
        tadId: String?,
        page: Int,
        pageSize: Int,
        list: List<VideoTemplate>,
        tempType: String?,
        zoneId: String?
    ) {
        val tadKey = tadId ?: "none"
        val tempTypeKey = tempType ?: "none"
        val zoneKey = zoneId ?: "none"
        val memKey = buildTmpListKey(tadKey, page, pageSize, tempTypeKey, zoneKey)
        lruCache.put(memKey, list)
        val keyPrefix = buildKeyPrefix(tadKey, tempTypeKey, zoneKey)
        val startTime = System.currentTimeMillis()
        // keyMap is the only record of which page keys share a prefix, and clearCache depends on
        // it; the HashSet ignores a page that is cached twice.
        keyMap[keyPrefix] = (keyMap[keyPrefix] ?: hashSetOf()).apply {
            add(memKey)
        }
        logger.log("key - keyPage = [${keyPrefix} - ${memKey}]")
        logger.log("keyMap.size = ${keyMap.size}")
        printTimeUsage(startTime, "DataCache - 增加缓存")
    }

    fun buildTmpListKey(
        tadId: String?, page: Int, pageSize: Int, tempType: String?, zoneId: String?
    ): String {
        // For example, tadId "a", page 2, pageSize 20, tempType "none", zoneId "z" gives
        // "tmplist:a:2:20:none:z".
        val key = "tmplist:${tadId}:${page}:${pageSize}:${tempType}:${zoneId}"
        Log.d("cacheKey", "key = $key")
        return key
    }

    fun recordCount(tadId: String?, count: Int, tempType: String?, zoneId: String?) {
        // The three parts are joined with no separator, so "a", null, "z" gives "anonez".
        counterMap["${tadId ?: "none"}${tempType ?: "none"}${zoneId ?: "none"}"] = count
    }

    fun getCount(tadId: String?, tempType: String?, zoneId: String?): Int? {
        // With all three fields null the answer is 0; otherwise the result is null until
        // recordCount has stored a value for that key.
        if (tadId == null && tempType == null && zoneId == null) return 0
        val key = "${tadId ?: "none"}${tempType ?: "none"}${zoneId ?: "none"}"
        return counterMap[key]
    }

    fun clearCache(tadId: String?, tempType: String?, zoneId: String?) {
        val startTime = System.currentTimeMillis()
        val tadKey = tadId ?: "none"
        val tempTypeKey = tempType ?: "none"
        val zoneKey = zoneId ?: "none"
        buildKeyPrefix(tadKey, tempTypeKey, zoneKey).let {
            logger.log("key = $it")
            // Removing a page that the LRU has already evicted is harmless, and the prefix entry
            // is dropped after its pages.
            keyMap[it]?.run {
                forEach {
                    lruCache.remove(it)
                    logger.log("删除 = $it")
                }
                keyMap.remove(it)
            }
        }

        logger.log("keyMap.size = ${keyMap.size}")
        printTimeUsage(startTime, "DataCache - 清除缓存")
    }

    /**
     * For example, "a", "none", "z" gives "a:none:z:".
     */
    fun buildKeyPrefix(tadId: String?, tempType: String?, zoneId: String?) =
        "$tadId:$tempType:$zoneId:"

    private fun printTimeUsage(startTime: Long, tag: String) {
        val cost = System.currentTimeMillis() - startTime
        Logger.forTag("timeUsage").log("[$tag] cost: $cost ms")
    }

    /**
     * The disk cache is limited to 10 MB, and each entry holds two values.
     */
    private const val DISK_CACHE_SIZE = (10 * 1024 * 1024).toLong()
    private const val DISK_CACHE_ENTRY_NUM = 2

}

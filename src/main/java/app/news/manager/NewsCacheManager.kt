/*
 * Prefetches news for the current source type into a process-wide singleton, holding the tab list
 * and the items of the first tab. load starts a coroutine on the main dispatcher that runs doLoad
 * and passes its boolean outcome to an optional consumer. doLoad refetches only when the source
 * type differs from cacheKey or the saved timestamp is older than the registry's cache time.
 * cacheTab and cache hand back their in-memory lists only while the given source type equals
 * cacheKey.
 */
package app.news.manager

import ad.log.Logger
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsTab
import app.junk.model.ResultConsumer
import app.support.util.SpUtil
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsCacheManager private constructor() {

    var tabList: List<NewsTab>? = null
    var cachedTabs: List<NewsItem>? = null
    var cachedTabKey: String? = null
    // Source type the in-memory cache was filled for
    var cacheKey = ""
    /**
     * doLoad sets this when it starts and clears it before each return; load reads it to skip
     * calls made while a load is running.
     */
    private val loading = AtomicBoolean(false)

    companion object {
        @JvmStatic
        val instance: NewsCacheManager by lazy {
            NewsCacheManager()
        }
    }

    // Skips loading while the source type is unchanged and the cache interval has not elapsed
    private suspend fun doLoad(): Boolean {
        Logger.info("NewsCacheManager", "load start")
        loading.set(true)
        val sourceType = NewsLoadManager.getInstance().sourceType
        // With no saved time the default 0 makes interval the whole current epoch time in
        // milliseconds, which forces a load against any shorter cache time.
        val interval = Date().time - SpUtil.instance.getLong2("news_cache_time", 0L)
        val maxInterval = NewsRegistry.instance.cacheTimeMillis
        if (sourceType != cacheKey || interval >= maxInterval) {
            // Clears the key so cacheTab and cache fetch fresh lists instead of the in-memory ones.
            cacheKey = ""
            val tabList = cacheTab(sourceType)
            if (!tabList.isNullOrEmpty()) {
                // Items are fetched for the first tab only.
                val result = cache(sourceType, tabList[0])
                val success = !result.isNullOrEmpty()
                if (success) {
                    // The key and timestamp are stored only on success, so a failed load leaves
                    // cacheKey empty and the next call fetches again even inside the interval.
                    cacheKey = sourceType
                    SpUtil.instance.put("news_cache_time", Date().time)
                }
                loading.set(false)
                Logger.info("NewsCacheManager", "load end, result:$success")
                return success
            } else {
                Logger.error("NewsCacheManager", "load error, tabList is null")
            }
        } else {
            Logger.error("NewsCacheManager", "load error, cache interval[$interval] < maxInterval[$maxInterval]]")
        }
        loading.set(false)
        Logger.info("NewsCacheManager", "load end, result:false")
        return false
    }

    suspend fun cacheTab(sourceType: String): List<NewsTab>? {
        val cachedList = if (sourceType == cacheKey) tabList else null
        if (cachedList != null) return cachedList
        val newTabs = NewsLoadManager.getInstance().getCacheManager().fetchHotNews(0).data as List<NewsTab>?
        if (!newTabs.isNullOrEmpty()) {
            // An empty or null result is returned but not stored, so an earlier list stays in
            // memory.
            tabList = newTabs
        }
        return newTabs
    }

    suspend fun cache(sourceType: String, tab: NewsTab?): List<NewsItem>? {
        val cachedList = if (sourceType == cacheKey) cachedTabs else null
        if (cachedList != null) return cachedList
        val newItems = NewsLoadManager.getInstance().loadNews(tab, 1).data as List<NewsItem>?
        if (!newItems.isNullOrEmpty()) {
            // A null tab stores a null channel here.
            cachedTabKey = tab?.channel
            cachedTabs = newItems
        }
        return newItems
    }

    fun load(consumer: ResultConsumer<Boolean>?) {
        // A skipped call never invokes the consumer.
        if (loading.get()) {
            Logger.info("NewsCacheManager", "load error, already loading")
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val result = doLoad()
            consumer?.accept(result)
        }
    }

}

/*
 * Fetches news categories and feed pages from a remote API through Retrofit, maps them into
 * app-level tabs and items, and keeps a per-channel serialized cache on disk. Each fetch reads the
 * current view configuration from NewsRegistry, calls the lazily created service on the IO
 * dispatcher and returns a LiveDataResponse with code 0 on success and 1 on failure. The two feed
 * calls share parseFeeds, which attaches a NewsItemBinder to every item. Cache reads and writes
 * run only while the registry's autoRefresh flag is set.
 */
package app.core.apiimpl.news.data.model.impl

import android.content.Context
import app.news.api.NewsApi
import app.news.data.source.NewsDataSource
import app.news.api.RetrofitHelper
import app.ad.news.NewsLogger as NewsLog
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsTab
import app.ad.news.model.NewsViews
import app.junk.model.LiveDataResponse
import app.junk.model.ResultConsumer
import app.support.util.AppContext
import app.support.util.StorageUtil
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class News360Impl : NewsDataSource {
    /**
     * Built on first access, so no Retrofit service exists until a fetch runs.
     */
    private val newsService: Lazy<NewsApi> = lazy {
        RetrofitHelper.instance.create(
            "https://api.newsfeed.example/",
            NewsApi::class.java,
            null
        )
    }
    private val service
        get() = newsService.value

    companion object {
        val instance = lazy { News360Impl() }
    }

    /**
     * Returns code 1 when there is no current view, the request throws or the category list is
     * null or empty. Otherwise it returns code 0 with only the available categories, so success
     * can still carry an empty list.
     */
    override suspend fun fetchHotNews(page: Int): LiveDataResponse<List<NewsTab>> = withContext(Dispatchers.IO) {
        val newsViews = NewsRegistry.instance.currentView
            ?: return@withContext LiveDataResponse(1, "newsConfig is null")
        // Any Throwable is printed and turned into null, which the elvis maps to an error
        // response, so callers never see the exception.
        val response = try {
            service.fetchNewsCategories(
                newsViews.appId,
                newsViews.appKey,
                newsViews.secret,
                newsViews.token,
                appid = newsViews.pageTitle
            ).await()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: return@withContext LiveDataResponse(
            1,
            "request getNewsCatas exception"
        )

        val cates = response.data
        if (cates.isNullOrEmpty()) {
            return@withContext LiveDataResponse(1, "list is null")
        }

        val newsTabs = mutableListOf<NewsTab>()
        // Example: categories flagged available true, false, true yield two tabs, kept in their
        // original order.
        cates.forEach {
            if (it.available) {
                val tab = NewsTab(it.name, it.c)
                newsTabs.add(tab)
            }
        }
        LiveDataResponse(0, "success", newsTabs)
    }

    override suspend fun fetchHotCategories(page: Int): LiveDataResponse<List<NewsItem>> = withContext(Dispatchers.IO) {
        val newsViews = NewsRegistry.instance.currentView
            ?: return@withContext LiveDataResponse(1, "newsConfig is null")
        // Only the exact string "3" passes; any other sdkType returns code 1 before a request is
        // made.
        if (newsViews.sdkType != "3") {
            return@withContext LiveDataResponse(
                1,
                "sdkType is not 360"
            )
        }
        val response = try {
            service.fetchQihooNews(
                newsViews.appId,
                newsViews.appKey,
                newsViews.secret,
                newsViews.token,
                appid = newsViews.pageTitle
            ).await()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        // A failed request reaches parseFeeds as null and is reported there; these items carry no
        // tab.
        parseFeeds(null, response)
    }

    override suspend fun fetchNewsPage(tab: NewsTab, page: Int): LiveDataResponse<List<NewsItem>> = withContext(Dispatchers.IO) {
        val newsViews = NewsRegistry.instance.currentView
            ?: return@withContext LiveDataResponse(1, "newsConfig is null")
        val response = try {
            service.fetchNewsList(
                newsViews.appId,
                newsViews.appKey,
                tab.channel,
                newsViews.secret,
                newsViews.token,
                appid = newsViews.pageTitle
            ).await()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        parseFeeds(tab, response)
    }

    /**
     * A null response gives code 1, and a missing or empty inner list gives code 1 "list is null".
     * Otherwise it returns code 0 with one item per entry, in order.
     */
    private fun parseFeeds(
        tab: NewsTab?,
        response: HttpResponseWarp<List<News>>?
    ): LiveDataResponse<List<NewsItem>> {
        if (response == null) {
            return LiveDataResponse(1, "request getFeeds exception")
        }
        // The list is nested twice: the wrapper's data holds an object whose own data is the list.
        val list = response.data?.data
        if (list.isNullOrEmpty()) {
            return LiveDataResponse(1, "list is null")
        }

        val newsList = ArrayList<NewsItem>()
        list.forEach {
            val item = NewsItem()
            item.title = it.title
            item.description = ""
            item.author = it.from
            item.updateTime = it.timestamp
            item.imgList = it.imageUrls
            item.jumpUrl = it.url
            item.origin = "360"
            item.exposureListener = NewsItemBinder(item)
            // A null image list counts as zero, so three images give type 1 and null gives type 0.
            item.type = if ((item.imgList?.size ?: 0) > 0) {
                1
            } else {
                0
            }
            item.tab = tab
            newsList.add(item)
        }
        return LiveDataResponse(0, "success", newsList)
    }

    /**
     * Returns null when caching is off, when no file exists for the channel, or when reading
     * fails, because runCatching swallows the error and getOrNull yields null.
     */
    override suspend fun loadCachedNews(tab: NewsTab): List<NewsItem>? {
        val isCache = NewsRegistry.instance.autoRefresh
        NewsLog.info(
            "News360Impl",
            "readCache: isCache:$isCache"
        )
        return if (isCache) {
            val channel = tab.channel
            withContext(Dispatchers.IO) {
                runCatching {
                    val cacheFile = cacheFile(channel)
                    if (cacheFile.exists()) {
                        var cacheNewsItems: List<NewsItem>? = null
                        // Only the outer List type is checked at runtime. A file holding some
                        // other object fails here and yields null, while wrong element types
                        // surface later.
                        ObjectInputStream(FileInputStream(cacheFile)).use { ois ->
                            @Suppress("UNCHECKED_CAST")
                            cacheNewsItems = ois.readObject() as List<NewsItem>
                        }
                        cacheNewsItems
                    } else {
                        null
                    }
                }.getOrNull()
            }
        } else {
            null
        }
    }

    /**
     * Returns true only when caching is on, the list is non-null and the write completes; an
     * existing file for the channel is overwritten.
     */
    override suspend fun saveNewsList(tab: NewsTab, list: List<NewsItem>?): Boolean {
        val isCache = NewsRegistry.instance.autoRefresh
        NewsLog.info(
            "News360Impl",
            "writeCache: isCache:$isCache list.size:${list?.size ?: 0}"
        )
        return if (isCache && list != null) {
            val channel = tab.channel
            withContext(Dispatchers.IO) {
                runCatching {
                    val cacheFile = cacheFile(channel)
                    cacheFile.parentFile?.mkdirs()
                    // Copying into an ArrayList gives a serializable list whatever the caller
                    // passed. Items that are not serializable make the write fail, and the method
                    // returns false.
                    ObjectOutputStream(FileOutputStream(cacheFile)).use { oos ->
                        oos.writeObject(ArrayList(list))
                    }
                    true
                }.getOrDefault(false)
            }
        } else {
            false
        }
    }

    class NewsItemBinder(val item: NewsItem) : ResultConsumer<Any> {
        var tag: String = ""
        var context: Context = AppContext.instance.context
        /**
         * Lazy, so the lookup uses the tag set at first access; reading it before accept would use
         * the empty tag and keep that result.
         */
        val cacheLazy = lazy { NewsRegistry.instance.findForm(tag) }

        val clickListener = NewsItemClickListener(this)

        /**
         * Any value other than a NewsViews throws ClassCastException. The same listener goes on
         * every click view, so repeated calls only reassign it.
         */
        override fun accept(value: Any) {
            val newsViews = value as NewsViews
            this.tag = newsViews.from
            this.context = newsViews.root.context
            for (clickView in newsViews.clickViews) {
                clickView.setOnClickListener(clickListener)
            }
        }
    }

    // Cache file for a channel: <cache dir>/news/<md5 of the channel>
    private fun cacheFile(channel: String): File {
        val hashName = StorageUtil.md5(channel)
        val context = AppContext.instance.context
        val parentDir = context.cacheDir
        val cacheDir = File(parentDir, "news")
        return File(cacheDir, hashName)
    }
}

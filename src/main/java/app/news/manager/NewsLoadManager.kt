/*
 * Loads one page of news items from the data source chosen by the current view's sdkType and, for
 * the first page only, saves the loaded list through that same source. The singleton is built
 * lazily on first getInstance. The source is chosen again on every call, so consecutive loads can
 * reach different backends.
 */
package app.news.manager

import ad.log.Logger
import app.junk.model.LiveDataResponse
import app.ad.news.NewsRegistry
import app.news.data.impl.BaiduNewsSource
import app.core.apiimpl.news.data.model.impl.News360Impl
import app.news.data.source.NewsDataSource
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsTab

class NewsLoadManager private constructor() {

    companion object {
        private val instanceLazy: Lazy<NewsLoadManager> = lazy {
            NewsLoadManager()
        }

        @JvmStatic
        fun getInstance(): NewsLoadManager = instanceLazy.value
    }

    /**
     * When there is no current view this returns "3", which getCacheManager handles like "0" and
     * maps to News360Impl.
     */
    val sourceType: String
        /**
         * source类型 1 ：百度
         *          0 ：360
         *
         * */
        get() = NewsRegistry.getInstance().currentView?.sdkType ?: "3"


    suspend fun loadNews(
        newsTab: NewsTab?,// null=热门
        pageNum: Int
    ): LiveDataResponse<List<NewsItem>> {
        var result: LiveDataResponse<List<NewsItem>>? = null
        if (newsTab == null) {
            result = getCacheManager().fetchHotCategories(pageNum)
        } else
            result = getCacheManager().fetchNewsPage(newsTab, pageNum)
        // 写入历史记录,没有分类时使用 single / 0
        val tab = newsTab ?: NewsTab("single", "0")
        // Only page 1 is written, so a call with pageNum 2 returns the result without touching
        // stored history.
        if (pageNum == 1) {
            val writeHistory = getCacheManager().saveNewsList(tab, result.data)
            Logger.info("NewsLoadManager", "loadNews: writeHistory:$writeHistory")
        }
        return result
    }

    fun getCacheManager(): NewsDataSource {
        // Every value other than "1", such as "0" or the fallback "3", selects the 360 source.
        return if (sourceType == "1") {
            BaiduNewsSource.instance
        } else {
            News360Impl.instance.value
        }
    }
}

/*
 * Loads one page of news for a tab into the view model. It uses a one-shot cached list when the
 * cache's source and tab match the current ones, and otherwise fetches the page through
 * NewsLoadManager. The response goes to the refresh or load-more live data. Before and after
 * loading, it tops up the "news_landing" ad cache unless NewsRegistry reports loaded.
 */
package app.news.detail.observer

import app.ad.impl.AdManagerImpl
import app.ad.news.model.NewsItem
import ad.log.Logger
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsTab
import app.junk.model.LiveDataResponse
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager

class LoadNewsContinuation(
    private val isRefresh: Boolean,
    private val viewModel: NewsSingleViewModel,
    private val request: NewsTab?
) {
    suspend fun load() {
        if (!NewsRegistry.instance.loaded) {
            // Before loading, an ad is preloaded only when fewer than two are cached; after
            // loading, the threshold is four.
            if (AdManagerImpl.getInstance().getCacheCount("news_landing") < 2) {
                AdManagerImpl.getInstance().preloadAd("news_landing")
            }
        }

        // A refresh restarts at page 1; otherwise the next page is requested, e.g. a counter of 3
        // gives page 4.
        val pageCount = if (isRefresh) 1 else viewModel.pageCounter.get() + 1

        var response: LiveDataResponse<List<NewsItem>>? = null

        val cacheKey = NewsCacheManager.instance.cacheKey

        val tabKey = request?.channel
        val cacheTabKey = NewsCacheManager.instance.cachedTabKey
        val list = NewsCacheManager.instance.cachedTabs

        // A cached list for the current source and tab is handed out only once
        if ((cacheKey == NewsLoadManager.getInstance().sourceType) && tabKey == cacheTabKey
            && list != null && list.isNotEmpty()) {
            Logger.info("NewsCacheManager", "use,")
            // Clearing the key and list makes the next call fall through to loadNews.
            NewsCacheManager.instance.cachedTabKey = null
            NewsCacheManager.instance.cachedTabs = null
            response = LiveDataResponse(0, "success", list)
        } else {
            response = NewsLoadManager.getInstance().loadNews(request, pageCount)
        }

        if (response.isSuccess) {
            // The counter moves only on success, so a failed load-more asks for the same page
            // again.
            viewModel.pageCounter.set(pageCount)
        }

        if (isRefresh) {
            viewModel.newsLiveData.value = response
            if (!response.isSuccess) {
                // A failed refresh falls back to loadHistory for the same tab.
                viewModel.loadHistory(request)
            }
        } else {
            viewModel.loadMoreLiveData.value = response
        }

        if (!NewsRegistry.instance.loaded) {
            if (AdManagerImpl.getInstance().getCacheCount("news_landing") < 4) {
                AdManagerImpl.getInstance().preloadAd("news_landing")
            }
        }
    }
}

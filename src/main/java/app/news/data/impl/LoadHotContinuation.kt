/*
 * Loads the hot tab through BaiduNewsLoader using the sdkId from the registry's current view. If
 * the view, its Baidu config or the sdkId is missing, it returns code 1 with a message and never
 * calls the loader.
 */
package app.news.data.impl

import app.junk.model.LiveDataResponse
import app.ad.news.model.NewsItem
import app.ad.news.NewsRegistry

suspend fun loadHot(impl: BaiduNewsLoader): LiveDataResponse<List<NewsItem>> {
    val config = NewsRegistry.instance.currentView ?: return LiveDataResponse(1, "newsConfig is null")
    val baiduConfig = config.baiduConfig ?: return LiveDataResponse(1, "baidu config is null")
    val sdkId = baiduConfig.sdkId ?: return LiveDataResponse(1, "sdkId is null")
    // An empty sdkId is rejected with the same message as a null one.
    if (sdkId.isEmpty()) {
        return LiveDataResponse(1, "sdkId is null")
    }
    // A missing result from the loader is reported as an unknown failure
    return BaiduNewsLoader.loadNews(impl, 1, sdkId, BaiduNewsLoader.hotTab, 19)
        ?: LiveDataResponse(1, "unknown")
}

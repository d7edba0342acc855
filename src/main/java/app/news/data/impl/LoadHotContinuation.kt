package app.news.data.impl

import app.junk.model.LiveDataResponse
import app.ad.news.model.NewsItem
import app.ad.news.NewsRegistry

suspend fun loadHot(impl: BaiduNewsLoader): LiveDataResponse<List<NewsItem>> {
    // Each missing config level ends the load with a failed response rather than throwing.
    val config = NewsRegistry.getInstance().currentView ?: return LiveDataResponse(false, "newsConfig is null")
    val baiduConfig = config.baiduConfig ?: return LiveDataResponse(false, "baidu config is null")
    val sdkId = baiduConfig.sdkId ?: return LiveDataResponse(false, "sdkId is null")
    // An empty sdkId fails with the same message as a null one.
    if (sdkId.isEmpty()) {
        return LiveDataResponse(false, "sdkId is null")
    }
    // A missing result from the loader is reported as an unknown failure
    return impl.loadNews(page = 1, sdkId = sdkId, tab = BaiduNewsLoader.hotTab, requestType = 19, resultConsumer =  null)
        ?: LiveDataResponse(false, "unknown")
}

/*
 * Turns a config response into news SDK settings and then starts a news load. When the message
 * config is present, it picks the SDK type and fills the shared registry's ad flag, first page,
 * interval and font size. When it is missing, a default SDK type is used. App identity values from
 * AppSdk are then copied in, the config is published through the registry's providers, and a load
 * is started whose result goes to CacheResultLogger.
 */
package app.lock.news.feed

import app.init3.AppSdk
import app.crypto.ConfigData
import app.net.api.response.ApiResponse
import app.support.OpLogger
import app.junk.model.LiveDataResponse
import app.ad.news.NewsManager
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsSdkConfig
import ui.lifecycle.DataObserver

class NewsConfigObserver<T>(
    val cache: NewsCache
) : DataObserver<T> {
    override fun onChanged(value: T) {
        var newsConfig: NewsSdkConfig? = null
        // Both casts assume the observed value is an ApiResponse that holds ConfigData. A null
        // value or null data falls into the logged error branch, while a value of any other type
        // throws ClassCastException.
        val configData = (value as ApiResponse<*>?)?.data as ConfigData?
        cache.apply {
            if (configData == null) {
                OpLogger.logInfo("NewsAbcManager", "fillNewsConfig error: data is null")
            } else {
                val msgConfig = configData.msgConfig
                if (msgConfig == null) {
                    OpLogger.logInfo("NewsAbcManager", "fillNewsConfig error: msgConfig is null")
                } else {
                    newsConfig = NewsSdkConfig(msgConfig.sdkType)
                    newsConfig!!.baiduConfig = msgConfig.baiduConfig
                    NewsRegistry.instance.let { regis ->
                        regis.loaded = msgConfig.isNewsAdUsed()
                        regis.initialPage = msgConfig.getNewsFirstAd()
                        regis.pageLimit = msgConfig.getNewsAdInterval()
                        regis.setFontSize(
                            when (msgConfig.getNewsFont()) {
                                0 -> 0
                                1 -> 1
                                2 -> 2
                                else -> 1
                            }
                        )
                    }
                }
            }
            // This is also reached after either error branch, so a config is still published and a
            // load still starts, using the default type.
            if (newsConfig == null) {
                newsConfig = NewsSdkConfig("360")
            }
            OpLogger.logInfo(
                "NewsAbcManager",
                "fillNewsConfig: newsConfig:" + newsConfig!!.sdkType
            )
            AppSdk.let { sdk ->
                newsConfig!!.appId = sdk.getLsn().orEmpty()
                newsConfig!!.appKey = sdk.getAppVersion()
                newsConfig!!.token = sdk.getChannel().orEmpty()
                newsConfig!!.secret = sdk.getProjectId().orEmpty()
                newsConfig!!.pageTitle = sdk.getAppId()
            }
            NewsRegistry.instance.providers.setValue(LiveDataResponse(0, "success", newsConfig!!))
            NewsManager.instance.loadNews(CacheResultLogger)
        }
    }
}

/*
 * Loads news items through the mobads SDK's NativeCPUManager as a suspending call. loadHotNews
 * checks the current view's config in NewsRegistry, then calls loadNews. loadNews builds a
 * CPUAdRequest, starts the load and suspends until BaiduNewsCpuListener hands a result to
 * ResultConsumer, which resumes the coroutine.
 */
package app.news.data.impl

import ads.news.binding.BaiduNewsCpuListener
import app.junk.model.LiveDataResponse
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsTab
import app.support.util.AppContext
import app.support.util.SpUtil
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class BaiduNewsLoader {

    companion object {
        /**
         * A lazy holder, so callers reach the single loader through instance.value.
         */
        val instance = lazy { BaiduNewsLoader() }
        internal val hotTab = NewsTab("热榜", "1090")

        private val recommendTab =
            NewsTab("推荐", "1022")

        internal suspend fun loadNews(
            helper: BaiduNewsLoader,
            slotId: Int,
            appSid: String, tab: NewsTab,
            scene: Int, keyWords: String? = null
        ): LiveDataResponse<List<NewsItem>>? {


            // The continuation reaches the listener through ResultConsumer, and this call resumes
            // once the SDK reports a result.
            return suspendCoroutine {

                val manager = NativeCPUManager(
                    AppContext.instance.context, appSid,
                    BaiduNewsCpuListener(tab, ResultConsumer<Any>(it))
                )

                val requestParameter = CPUAdRequest.Builder()
                requestParameter.setDownloadAppConfirmPolicy(1)
                // The custom user id is made once from the first 16 characters of a dash-free
                // random UUID, then saved so that later requests send the same id.
                var cusId = SpUtil.instance.getString("custom_id")
                if (cusId.isEmpty()) {
                    val customId = UUID.randomUUID().toString().replace("-", "")
                    val substring = customId.substring(0, 16)
                    cusId = substring
                    SpUtil.instance.put("custom_id", substring)
                }
                requestParameter.setCustomUserId(cusId)
                requestParameter.setListScene(scene)
                if (!keyWords.isNullOrEmpty()) {
                    requestParameter.setKeyWords(keyWords)
                }
                requestParameter.addExtra("locknews", "1")

                // 详情页字体大小跟随应用字体档位


                val level = NewsRegistry.instance.fontLevel
                // Font level 1 maps to LARGE and 2 to EXTRA_LARGE; any other value, such as 0 or
                // 3, maps to REGULAR.
                val size = when (level) {
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
                requestParameter.setLpFontSize(size)



                manager.setRequestParameter(requestParameter.build())
                manager.setRequestTimeoutMillis(10 * 1000)
                // A channel such as "1090" is sent as 1090, while a non-numeric channel falls back
                // to 1022, the recommend tab's channel.
                manager.loadAd(slotId, tab.channel.toIntOrNull() ?: 1022, true);
            }
        }


    }

    suspend fun loadHotNews(slotId: Int, keyWords: String):LiveDataResponse<List<NewsItem>>{
        // Each missing config returns code 1 with a message before any request starts, and a null
        // SDK result becomes "unknown".
        val newsConfig = NewsRegistry.instance.currentView ?: return LiveDataResponse(
            code = 1, msg = "newsConfig is null"
        )


        val baiduConfig = newsConfig.baiduConfig ?: return LiveDataResponse(
            code = 1, msg = "baidu config is null"
        )

        val sdkId = baiduConfig.sdkId
        if (sdkId.isNullOrEmpty()) {
            return LiveDataResponse(
                code = 1,
                msg = "sdkId is null"
            )
        }

        return loadNews(
            this, slotId, sdkId, recommendTab, 15,keyWords
        ) ?: LiveDataResponse(code = 1, msg = "unknown")
    }



}

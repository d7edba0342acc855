/*
 * Supplies news channel tabs and news lists from the Baidu native content SDK, plus an in-memory
 * list cache for each channel. The tab lists are fixed in code. Both list fetches switch to the IO
 * dispatcher, read the SDK id from NewsRegistry's current view config, and suspend while a
 * NativeCPUManager request runs, with a BaiduNewsCpuListener wrapping the continuation. Every
 * request reuses one persisted custom user id and the registry's font level. The cache lives in
 * the companion, so every instance shares it, and it is only written or read while
 * NewsRegistry.autoRefresh is on.
 */
package app.news.data.impl

import ads.news.binding.BaiduNewsCpuListener
import app.junk.model.LiveDataResponse
import app.ad.news.model.NewsItem
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsTab
import app.news.data.source.NewsDataSource
import app.support.util.AppContext
import app.support.util.SpUtil
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * 百度新闻源。
 *
 * 新闻列表缓存仅在「开启自动刷新」开关打开时读写（见 saveNewsList / loadCachedNews）。
 */
class BaiduNewsSource : NewsDataSource {
    /**
     * Passed to lazy as the initializer, so the shared instance is built on the first access of
     * instance.
     */
    private object Factory : () -> BaiduNewsSource {
        override fun invoke(): BaiduNewsSource {
            return BaiduNewsSource()
        }
    }

    /**
     * Holds the shared instance, the channel that fetchHotCategories always uses, and the channel
     * cache keyed by channel id. Lists are wrapped in WeakReference, so the garbage collector can
     * clear them once no caller holds them, and loadCachedNews then returns null.
     */
    companion object {
        /** 单例实例 */
        val instance: BaiduNewsSource by lazy(Factory)

        /** 推荐频道标签 */
        private val recommendChannel = NewsTab("推荐", "1022")

        /** 新闻列表缓存：channel -> 新闻列表 */
        private val historyCache = HashMap<String, WeakReference<List<NewsItem>>>()
    }

    /**
     * Sets the SDK's device-id and app-list permission flags each time an instance is constructed,
     * before that instance makes any request.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Builds the tab list from fixed tables and never fails. Type 0 yields 12 tabs and type 2
     * yields 8. Any other type, for example 1, yields an empty list that is still reported as code
     * 0 "success".
     */
    override suspend fun fetchHotNews(type: Int): LiveDataResponse<List<NewsTab>> {
        val tabList = arrayListOf<NewsTab>()
        when (type) {
            0 -> {
                tabList.add(NewsTab("推荐", "1022"))
                tabList.add(NewsTab("热讯", "1081"))
                tabList.add(NewsTab("健康", "1043"))
                tabList.add(NewsTab("搞笑", "1025"))
                tabList.add(NewsTab("母婴", "1042"))
                tabList.add(NewsTab("本地", "1080"))
                tabList.add(NewsTab("生活", "1035"))
                tabList.add(NewsTab("汽车", "1007"))
                tabList.add(NewsTab("军事", "1012"))
                tabList.add(NewsTab("美女", "1034"))
                tabList.add(NewsTab("财经", "1006"))
                tabList.add(NewsTab("图集", "1068"))
            }
            2 -> {
                tabList.add(NewsTab("视频", "1057"))
                tabList.add(NewsTab("观天下", "1064"))
                tabList.add(NewsTab("影视", "1060"))
                tabList.add(NewsTab("搞笑", "1059"))
                tabList.add(NewsTab("社会", "1063"))
                tabList.add(NewsTab("生活", "1066"))
                tabList.add(NewsTab("娱乐", "1061"))
                tabList.add(NewsTab("小品", "1062"))
            }
        }
        return LiveDataResponse(0, "success", tabList)
    }


    /**
     * Always loads the recommendChannel tab and passes index as loadAd's first argument; otherwise
     * the flow matches fetchNewsPage.
     */
    override suspend fun fetchHotCategories(index: Int): LiveDataResponse<List<NewsItem>> {
        val channel = recommendChannel
        return withContext(Dispatchers.IO) {
            // Each missing piece of config returns code 1 with a message instead of throwing, and
            // an empty sdkId is treated the same as a null one.
            val config = NewsRegistry.instance.currentView ?: return@withContext LiveDataResponse(
                1,
                "newsConfig is null"
            )
            val baidu = config.baiduConfig ?: return@withContext LiveDataResponse(
                1,
                "baidu config is null"
            )
            val sdkId = baidu.sdkId ?: return@withContext LiveDataResponse(
                1,
                "sdkId is null"
            )
            if (sdkId.isEmpty()) return@withContext LiveDataResponse(1, "sdkId is null")

            // The coroutine stays suspended until cont is resumed, which is left to the listener
            // built around cont. A null result becomes code 1 "unknown".
            suspendCoroutine<LiveDataResponse<List<NewsItem>>?> { cont ->
                val nativeCpuManager = NativeCPUManager(
                    AppContext.instance.getContext(),
                    sdkId,
                    BaiduNewsCpuListener(channel, ResumeAdapter<Any>(cont))
                )

                val builder = CPUAdRequest.Builder()
                builder.setDownloadAppConfirmPolicy(1)
                // 自定义用户 ID，首次生成后保存
                var customId = SpUtil.instance.getString("custom_id")
                // An empty stored value means no id exists yet. A UUID's 36 characters minus its 4
                // dashes leave 32 hex digits, and the first 16 are kept and saved, so later
                // requests reuse the same id.
                if (customId.isEmpty()) {
                    val uuid = UUID.randomUUID().toString()
                    customId = uuid.replace("-", "").substring(0, 16)
                    SpUtil.instance.put("custom_id", customId)
                }
                builder.setCustomUserId(customId)

                // 设置百度新闻字体大小
                val customFontLevel = NewsRegistry.instance.fontLevel
                // Levels 0, 1 and 2 map to the SDK sizes; any other level, such as 3 or -1, falls
                // back to REGULAR.
                val cpuLpFontSize = when (customFontLevel) {
                    0 -> CpuLpFontSize.REGULAR
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
                builder.setLpFontSize(cpuLpFontSize)
                val requestParameters = builder.build()
                nativeCpuManager.setRequestParameter(requestParameters)
                // A request that runs past 10000 ms, that is 10 seconds, hits the SDK timeout.
                nativeCpuManager.setRequestTimeoutMillis(10000)
                // A channel id that is not numeric, for example "abc", falls back to 1022, which
                // is the id of recommendChannel.
                nativeCpuManager.loadAd(index, channel.channel.toIntOrNull() ?: 1022, true)
            } ?: LiveDataResponse(1, "unknown")
        }
    }

    /**
     * Follows the same flow as fetchHotCategories but for the given tab, passing refresh as
     * loadAd's first argument and handing the tab to the listener.
     */
    override suspend fun fetchNewsPage(channel: NewsTab, refresh: Int): LiveDataResponse<List<NewsItem>> {
        return withContext(Dispatchers.IO) {
            val config = NewsRegistry.instance.currentView ?: return@withContext LiveDataResponse(
                1,
                "newsConfig is null"
            )
            val baidu = config.baiduConfig ?: return@withContext LiveDataResponse(
                1,
                "baidu config is null"
            )
            val sdkId = baidu.sdkId ?: return@withContext LiveDataResponse(
                1,
                "sdkId is null"
            )
            if (sdkId.isEmpty()) return@withContext LiveDataResponse(1, "sdkId is null")


            suspendCoroutine<LiveDataResponse<List<NewsItem>>?> { cont ->
                val nativeCpuManager = NativeCPUManager(
                    AppContext.instance.getContext(),
                    sdkId,
                    BaiduNewsCpuListener(channel, ResumeAdapter<Any>(cont))
                )

                val builder = CPUAdRequest.Builder()
                builder.setDownloadAppConfirmPolicy(1)
                // 自定义用户 ID，首次生成后保存
                var customId = SpUtil.instance.getString("custom_id")
                if (customId.isEmpty()) {
                    val uuid = UUID.randomUUID().toString()
                    customId = uuid.replace("-", "").substring(0, 16)
                    SpUtil.instance.put("custom_id", customId)
                }
                builder.setCustomUserId(customId)

                // 设置百度新闻字体大小
                val customFontLevel = NewsRegistry.instance.fontLevel
                val cpuLpFontSize = when (customFontLevel) {
                    0 -> CpuLpFontSize.REGULAR
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
                builder.setLpFontSize(cpuLpFontSize)
                val requestParameters = builder.build()
                nativeCpuManager.setRequestParameter(requestParameters)
                nativeCpuManager.setRequestTimeoutMillis(10000)
                nativeCpuManager.loadAd(refresh, channel.channel.toIntOrNull() ?: 1022, true)
            } ?: LiveDataResponse(1, "unknown")
        }
    }

    /**
     * Stores the list only when autoRefresh is on and the list is non-null, and returns true only
     * in that case. A later save for the same channel id replaces the earlier entry.
     */
    override suspend fun saveNewsList(channel: NewsTab, newsList: List<NewsItem>?): Boolean {
        val config = NewsRegistry.instance
        var ret = false
        if (config.autoRefresh && newsList != null) {
            historyCache[channel.channel] = WeakReference(newsList)
            ret = true
        }
        return ret
    }

    /**
     * Returns null when autoRefresh is off, when nothing was saved for the channel id, or when the
     * weakly held list has been collected.
     */
    override suspend fun loadCachedNews(channel: NewsTab): List<NewsItem>? {
        return if (NewsRegistry.instance.autoRefresh) {
            historyCache[channel.channel]?.get()
        } else {
            null
        }
    }

}

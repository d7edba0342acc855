/*
 * Turns one Baidu CPU content load into a single answer for a ResultConsumer. The SDK calls this
 * listener back, and whichever of onAdError or onAdLoaded arrives first claims the loaded flag. It
 * then delivers either an error response or a list of NewsItem built from the returned
 * IBasicCPUData, and any later error or load callback is dropped. Every built item is tagged with
 * the tab given at construction, and each one except hotkey entries gets a CpuAdBinder as its
 * exposure listener. The other callbacks only log.
 */
package ads.news.binding

import ad.log.Logger
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsItem
import app.ad.news.model.NewsTab
import app.junk.model.LiveDataResponse
import app.junk.model.ResultConsumer
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class BaiduNewsCpuListener(
        @JvmField val tab: NewsTab,
        @JvmField val consumer: ResultConsumer<LiveDataResponse<List<NewsItem>>>
) : NativeCPUManager.CPUAdListener {
    /**
     * Makes sure the consumer is answered at most once per listener. Whichever callback wins the
     * compareAndSet sets it, and it is never reset, so each load needs a new listener.
     */
    @JvmField
    val loaded: AtomicBoolean = AtomicBoolean(false)

    override fun onAdError(message: String?, code: Int) {
        Logger.info("NewsBaiduHelper", "onAdError: p0:$message p1:$code")
        if (loaded.compareAndSet(false, true)) {
            // Keeps the SDK's code as the response code and uses a fixed message when the SDK
            // gives none.
            consumer.accept(LiveDataResponse(code, message ?: "load error"))
        }
    }

    override fun onExitLp() {
        Logger.info("NewsBaiduHelper", "onExitLp:")
    }

    override fun onLpCustomEventCallBack(data: HashMap<String, Any?>, listener: NativeCPUManager.DataPostBackListener) {
        Logger.info("NewsBaiduHelper", "onLpCustomEventCallBack: p0:$data")
    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        Logger.info("NewsBaiduHelper", "onDisLikeAdClick: p0:$position p1:$reason")
    }

    override fun onAdLoaded(items: List<IBasicCPUData>) {
        if (loaded.compareAndSet(false, true)) {
            if (items.isNullOrEmpty()) {
                // An empty list still uses up the single answer and is reported as code 1, not as
                // an empty success.
                consumer.accept(LiveDataResponse(1, "list is null"))
                return
            }
            val list = ArrayList<NewsItem>()
            if (items.isNotEmpty()) {
                for (data in items) {
                    Logger.info("NewsBaiduHelper", "parseList, t:" + data.title + " type:" + data.type)
                    val type = data.type
                    // ad entries are skipped while ads are switched off
                    if (type == "ad" && !NewsRegistry.getInstance().loaded) {
                        continue
                    }
                    val item = NewsItem()
                    item.title = data.title
                    item.description = data.desc
                    item.author = data.author
                    item.updateTime = data.updateTime
                    item.jumpUrl = data.contentClickUrl
                    item.origin = "baidu"
                    item.sticky = data.isNeedDownloadApp
                    item.articleId = data.baiduLogoUrl
                    item.summary = data.brandName
                    data.hotId
                    item.category = data.hotWord
                    val image = data.image
                    if (image != null) {
                        "http:" + image
                    }
                    data.score
                    item.tab = tab
                    // Type codes are: video 3 with its thumbnail as the only image, ad 4, hotkey 5
                    // with no images, and anything else 1 with images or 0 without; for example,
                    // an article with no large images and two small ones becomes type 1 with those
                    // two URLs.
                    when (type) {
                        "video" -> {
                            item.type = 3
                            item.imgList = mutableListOf(data.thumbUrl)
                        }
                        "ad" -> {
                            // Large image URLs are used when present, otherwise the small ones,
                            // which may be null.
                            item.imgList = if (!data.imageUrls.isNullOrEmpty()) data.imageUrls else data.smallImageUrls
                            item.type = 4
                        }
                        "hotkey" -> {
                            item.type = 5
                        }
                        else -> {
                            val imageUrls = if (!data.imageUrls.isNullOrEmpty()) data.imageUrls else data.smallImageUrls
                            val size = imageUrls?.size ?: 0
                            item.imgList = imageUrls
                            item.type = if (size > 0) 1 else 0
                        }
                    }
                    // Hotkey items get no exposure binder, so nothing reports their exposure.
                    if (item.type != 5) {
                        item.exposureListener = CpuAdBinder(data, item)
                    }
                    list.add(item)
                }
            }
            Logger.info("NewsBaiduHelper", "onAdLoaded, size:" + list.size)
            // Success uses code 0, and the list may be empty if every entry was an ad skipped
            // above.
            consumer.accept(LiveDataResponse(0, "success", list))
        }
    }

    override fun onVideoDownloadSuccess() {
        Logger.info("NewsBaiduHelper", "onVideoDownloadSuccess: ")
    }

    override fun onVideoDownloadFailed() {
        Logger.info("NewsBaiduHelper", "onVideoDownloadFailed: ")
    }
}

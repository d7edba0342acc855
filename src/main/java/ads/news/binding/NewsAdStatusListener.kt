/*
 * Handles status callbacks from the Baidu CPU native ad SDK for one NewsItem. Most callbacks only
 * log. onNotifyPerformance forwards a CLICK to the registry entry found for from, and that entry
 * is looked up lazily on the first access.
 */
package ads.news.binding

import android.content.Context
import ad.config.AdItem
import ad.log.Logger
import app.ad.news.NewsRegistry
import app.ad.news.model.NewsItem
import com.baidu.mobads.sdk.api.IBasicCPUData

class NewsAdStatusListener(val context: Context, val from: String, val item: NewsItem) : IBasicCPUData.CpuNativeStatusCB {

    /**
     * The lookup runs on first access and is then cached; if it returns null, the click calls
     * below do nothing.
     */
    val sourceLazy = lazy {
        NewsRegistry.getInstance().findForm(from)
    }

    override fun onAdStatusChanged(pkg: String?, progress: Int) {
        Logger.info("NewsBaiduHelper", "onAdStatusChanged, pkg:$pkg, progress:$progress")
    }

    override fun onAdDownloadWindowShow() {
        Logger.info("NewsBaiduHelper", "onAdDownloadWindowShow")
    }

    override fun onPermissionClose() {
        Logger.info("NewsBaiduHelper", "onPermissionClose")
    }

    override fun onPermissionShow() {
        Logger.info("NewsBaiduHelper", "onPermissionShow")
    }

    override fun onPrivacyLpClose() {
        Logger.info("NewsBaiduHelper", "onPrivacyLpClose")
    }

    override fun onPrivacyClick() {
        Logger.info("NewsBaiduHelper", "onPrivacyClick")
    }

    override fun onNotifyPerformance(act: String?) {
        // Only the exact string CLICK is forwarded; every act, including null, is still logged
        // afterwards.
        if (act == "CLICK") {
            // Type 4 is the same value the list linker routes to the ad adapter; such clicks
            // report a fixed AdItem instead of the item.
            if (item.type == 4) {
                sourceLazy.value?.onTabChange(context, AdItem("baidu_news_ad"))
            } else {
                sourceLazy.value?.onItemClick(context, item)
            }
        }
        Logger.info("NewsBaiduHelper", "onNotifyPerformance, act:$act")
    }
}

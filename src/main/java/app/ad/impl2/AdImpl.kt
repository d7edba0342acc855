/*
 * Resolves ad names against the current ad config held by AdCache, then either queues a timed
 * cache-load task, starts a display session, or reports how many cached ads exist. Each entry
 * point first looks the name up with findAdData(name, 0). If the config or the entry is missing,
 * loading and showing report an ERROR result to the consumer and return false or null, while the
 * count returns 0. The class keeps no state of its own; it works through the AdCache and
 * AdCacheManager singletons and the AdPreloader queue.
 */
package app.ad.impl2

import app.ad.impl.AdApiLogger
import app.ad.impl.AdCache
import app.ad.impl.AdDelegate
import app.ad.impl.AdSession2.AdContainer
import app.ad.impl.AdSession2.AdContainerCallback
import app.ad.impl.data.AdResult
import ad.config.AdItem
import app.junk.model.ResultConsumer
import app.ad.cache.load.AdCacheManager
import app.ad.cache.load.CacheLoadTask
import app.ad.loader.queue.AdPreloader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession

class AdImpl : AdDelegate {

    /**
     * Returns true only when a task was queued; the actual outcome arrives later through the
     * consumer.
     */
    override fun loadAd(name: String, consumer: ResultConsumer<AdResult<AdItem>>): Boolean {
        val item = AdItem(name = name)
        val adConfig = AdCache.instance.currentAd
        if (adConfig == null) {
            AdApiLogger.TAG.error("AdImpl", "loadAd error: adConfig is null")
            consumer.accept(AdResult(item, AdStatus.ERROR, "adConfig is null"))
            return false
        }
        val adData = adConfig.findAdData(name, 0)
        if (adData == null) {
            AdApiLogger.TAG.error("AdImpl", "loadAd error: adName[${name}] not exists")
            consumer.accept(AdResult(item, AdStatus.ERROR, "adName[${name}] not exists"))
            return false
        }
        val loadTask = CacheLoadTask(item, adData, consumer)
        // The timer is started before the task enters the preloader queue.
        loadTask.startTimer(DEFAULT_LOAD_TIMEOUT)
        AdPreloader.getInstance().enqueue(loadTask)
        return true
    }

    override fun showAd(
        item: AdItem,
        iAdContainer: AdContainer,
        consumer: ResultConsumer<AdResult<AdItem>>
    ): AdContainerCallback? {
        val adConfig = AdCache.instance.currentAd
        if (adConfig == null) {
            AdApiLogger.TAG.error("AdImpl", "showAd error: adConfig is null")
            consumer.accept(AdResult(item, AdStatus.ERROR, "adConfig is null"))
            return null
        }
        val adData = adConfig.findAdData(item.name, 0)
        if (adData == null) {
            AdApiLogger.TAG.error("AdImpl", "showAd error: adName[${item.name}] not exists")
            consumer.accept(AdResult(item, AdStatus.ERROR, "adName[${item.name}] not exists"))
            return null
        }
        // Fall back to the configured time for this ad type, or 5000 ms when none is set
        if (item.timeout <= 0) {
            // This writes into the caller's AdItem, so the chosen timeout stays on it after this
            // call.
            item.timeout = AdCache.instance.expiryTimes[adData.type] ?: 5000L
        }
        // The session is also the returned AdContainerCallback, so the caller can pass container
        // events back to it.
        val adResults = AdSession(item, adData, consumer)
        adResults.show(iAdContainer, item.render, item.listener)
        return adResults
    }

    /**
     * Returns 0 for a missing config or an unknown name, the same value as an empty cache.
     */
    override fun getCacheCount(name: String): Int {
        val adConfig = AdCache.instance.currentAd
        if (adConfig == null) {
            AdApiLogger.TAG.error("AdImpl", "hasCacheAd error: adConfig is null")
            return 0
        }
        val adData = adConfig.findAdData(name, 0)
        if (adData == null) {
            AdApiLogger.TAG.error("AdImpl", "hasCacheAd error: adData is null")
            return 0
        }
        return AdCacheManager.instance.getCacheCount(adData)
    }

    companion object {
        /**
         * 1000 * 60L = 60,000 ms, one minute, used as each load task's time limit.
         */
        private const val DEFAULT_LOAD_TIMEOUT = 1000 * 60L
    }
}

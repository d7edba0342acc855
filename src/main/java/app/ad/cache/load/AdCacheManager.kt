/*
 * Keeps a per-strategy list of wrapped ad objects and combines it with the ad SDK's own readiness
 * to count, choose and create loads for ads. One shared instance owns the map: addToCache and
 * remove change it, getCacheList reads it without locked entries, and getCacheCount first drops
 * discarded entries, then counts. getBestCache may take the highest-ecpm local entry, or else
 * wraps the SDK's ready object and stores it, so later counts include it. createCacheAdLoad turns
 * the configured name lists into CacheLoadTask objects.
 */
package app.ad.cache.load

import ad.log.Logger
import ad.nativead.wrap.AdParamWrap
import ad.config.AdConfig
import ad.config.AdData
import ad.config.AdItem
import app.ad.load.callback.AdLoadListener
import app.ad.impl.AdApiLogger
import app.ad.impl.AdCache
import app.sdk.ad.brilavan.BrilavanAdHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.brilavan.ad.common.ADManager
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects

/**
 * 广告缓存管理器
 */
class AdCacheManager {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so only one instance is built even on
         * concurrent first access; getInstance and instance both return it.
         */
        private val lazyInstance = lazy { AdCacheManager() }
        fun getInstance() = lazyInstance.value
        val instance: AdCacheManager @JvmName("instance") get() = lazyInstance.value
    }

    /**
     * 按广告位策略缓存的广告对象
     */
    private val cacheMap = LinkedHashMap<String, ArrayList<AdParamWrap>>()

    /**
     * 将广告AdParam添加到缓存
     */
    fun addToCache(strategy: String, adParamWrap: AdParamWrap) {
        // A list is created the first time a strategy is seen; keys are never removed, even when
        // their list becomes empty.
        var list = cacheMap[strategy]
        if (list == null) {
            list = arrayListOf()
            cacheMap[strategy] = list
        }
        // No duplicate check, so a wrapper added twice is stored and counted twice.
        list.add(adParamWrap)
    }

    /**
     * 从缓存中移除
     */
    fun remove(strategy: String, adParamWrap: AdParamWrap) {
        // ArrayList.remove drops only the first equal element; an unknown strategy does nothing.
        cacheMap[strategy]?.remove(adParamWrap)
    }

    /**
     * 按广告名、类型、策略三种名单创建缓存加载任务
     * @return 加载任务，没有广告配置时返回null
     */
    fun createCacheAdLoad(): List<AdLoadListener>? {
        // With no current config the result is null; otherwise a list comes back, possibly empty.
        val config = AdCache.getInstance().currentAd ?: return null
        val tasks = arrayListOf<AdLoadListener>()
        // Modes 0, 1 and 2 pick adNames, pendingNames and removedNames in getLoadableAds; a name
        // in several lists gets one task per list.
        for (mode in 0..2) {
            getLoadableAds(config, mode)?.forEach {
                // Tasks get no callback, so their results are only logged.
                tasks.add(CacheLoadTask(AdItem(it.name), it, null))
            }
        }
        return tasks
    }

    /**
     * 获取可加载广告列表
     * @param config 全局广告配置
     * @param mode 加载模式
     * @return 可加载的广告配置，没有可加载的名称时返回null
     */
    fun getLoadableAds(config: AdConfig, mode: Int): List<AdData>? {
        val allNames = when (mode) {
            1 -> AdCache.getInstance().pendingNames
            2 -> AdCache.getInstance().removedNames
            else -> AdCache.getInstance().adNames
        }

        // An empty name list gives null, but names with no matching config give an empty list;
        // names [a, b] where only a is found give [a's data].
        if (allNames.isEmpty()) return null
        val list = arrayListOf<AdData>()
        for (name in allNames) {
            val ad = config.findAdData(name, mode) ?: continue
            list.add(ad)
        }
        return list
    }

    /**
     * 获取可用广告数量，数量包括SDK内缓存的和本地缓存的
     */
    fun getCacheCount(adData: AdData): Int {
        // Throws NullPointerException if the helper is absent, before the SDK is asked.
        Objects.requireNonNull(BrilavanAdHelper.getInstance())
        // The SDK adds at most 1, however many ads it may hold.
        val sdkCount = if (ADManager.getInstance().isADReady(adData.name)) 1 else 0

        // 清理本地已经过期的广告
        cacheMap[adData.strategy]?.takeIf(List<*>::isNotEmpty)?.apply {
            // The explicit iterator allows removal while walking; removing inside a for-each would
            // throw ConcurrentModificationException.
            val iterator = iterator()
            while (iterator.hasNext()) {
                val cached = iterator.next()
                if (cached.adParam.isDiscarded) {
                    Logger.info(
                        AdApiLogger.MODULE,
                        "AdCacheManager",
                        "interceptLoadAd error: 缓存已过期[${adData.strategy}], ecpm:${cached.ecpm}"
                    )
                    // Each discarded wrapper is closed before being dropped from the list.
                    cached.close()
                    iterator.remove()
                }
            }
        }
        val list = getCacheList(adData.strategy)
        // Locked entries are not counted: three cached with one locked, plus SDK ready, gives 1 +
        // 2 = 3.
        val localCount = list?.size ?: 0

        Logger.info(
            AdApiLogger.MODULE, "AdCacheManager",
            "getCacheCount, sdkCount:$sdkCount localCount:$localCount"
        )
        return sdkCount + localCount
    }

    /**
     * 获取未锁定的广告缓存列表
     */
    fun getCacheList(strategy: String): List<AdParamWrap>? {
        // Returns a new filtered list, so changing it leaves the cache as is; null if the strategy
        // was never cached.
        return cacheMap[strategy]?.run {
            // 锁定状态为1的缓存不可用
            filterNot { it.adParam.lockStatus == 1 }
        }
    }

    /**
     * 判断SDK和本地缓存中是否存在可用的该广告
     */
    fun hasCache(adData: AdData): Boolean = getCacheCount(adData) > 0

    /**
     * 获取最佳的广告缓存
     * @param adData 广告配置
     * @return 本地缓存中ecpm最高的广告，或SDK中已就绪的广告
     */
    fun getBestCache(adData: AdData): AdParamWrap? {
        // True only while AdCache reports showing and the type is "msg"; when false the local
        // cache is skipped and the SDK is asked directly.
        val isPlaque = AdCache.getInstance().isShowing && (adData.type == "msg")

        // 本地缓存中ecpm最大的广告
        var param: AdParamWrap? = if (!isPlaque) null else {
            var curr: AdParamWrap? = null
            getCacheList(adData.strategy)?.forEach {
                // Only a strictly higher ecpm replaces the current pick, so ecpm 5, 8, 8 keeps the
                // first 8.
                curr = curr?.run { if (it.ecpm > ecpm) it else this } ?: it
            }
            curr
        }
        if (param == null) {
            val name = adData.name
            Objects.requireNonNull(BrilavanAdHelper.getInstance())
            val adParam = ADManager.getInstance().getReadyParam(name)
            Logger.info(AdApiLogger.MODULE, "AdCacheManager", "getBestCache, adParam:$adParam")
            // Null here means neither source had a usable ad.
            if (adParam == null) return null

            if (isPlaque) {
                val status: AdStatus = AdStatus.SHOW_SUCCESS
                Logger.info(AdApiLogger.MODULE, "AdHelper", "forceStatus: adStatus:$status")
                // 强制变更本次广告的状态
                when (status.ordinal) {
                    3 -> adParam.setStatusLoadSuccess()
                    5 -> adParam.setStatusOpened()
                    8 -> adParam.setStatusClosed()
                }
            }
            // 包装SDK缓存的广告并加入本地缓存
            param = AdParamWrap(adData, adParam)
            // Once stored, the wrapper also counts locally and stays until removed or discarded.
            addToCache(adData.strategy, param)
        }
        return param
    }
}

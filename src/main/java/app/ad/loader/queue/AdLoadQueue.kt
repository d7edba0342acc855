/*
 * Serializes ad loads for one strategy. Callers' listeners wait in a queue, and startLoad takes
 * them one at a time: it serves a listener from the best existing cache when it can, and otherwise
 * asks ADManager to load the position. The loading flag allows only one such load at a time. A
 * request that arrives while the flag is set is queued again or rejected. AdLoadCallback,
 * registered in AdSdkLoader's callbackMap under the strategy name, relays status changes to the
 * listener. When a load ends, it clears the flag, drops its registration and calls notifyLoadEnd,
 * which runs startLoad again to drain the queue.
 */
package app.ad.loader.queue

import android.text.TextUtils
import app.ad.impl.AdCache
import ad.log.Logger
import ad.config.AdItem
import app.ad.cache.load.AdCacheManager
import app.ad.cache.load.CacheLoadTask
import app.ad.load.callback.AdLoadAndShow
import app.ad.load.callback.AdLoadListener
import app.ad.preload.callback.LoadCallback
import app.util.queue.QueueHolder
import app.ad.util.log.LogUtil
import app.api.ad.load.ext.notifyAdStatus
import app.sdk.ad.load.AdSdkLoader
import app.sdk.ad.load.LoadError
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.brilavan.ad.common.ADManager
import com.brilavan.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The strategy string is used for the log tag and to pick the cache entry when an empty auto load
 * creates a preload.
 */
class AdLoadQueue(val strategy: String) {
    val tag: String = "AdLoadQueue[$strategy]"
    /**
     * Listeners are polled from the head in startLoad. A request retried while a load is running
     * is appended at the tail.
     */
    val waitingQueue: QueueHolder<AdLoadListener> = QueueHolder()
    /**
     * Set to true just before ADManager is asked to load, and cleared only in the callback's
     * ordinal-4 branch. While it is true, loadAd starts no further load.
     */
    var loading: AtomicBoolean = AtomicBoolean(false)

    /**
     * Every finished load path goes through here. isResult becomes isAutoLoad for the next
     * startLoad, so only a true value lets an empty queue create a cache preload.
     */
    fun notifyLoadEnd(isResult: Boolean) {
        Logger.logDebug(tag, "loadEnd: isResult:$isResult[$strategy]")
        startLoad(isResult)
    }

    /**
     * Takes at most one listener per call. The remaining listeners are drained by the chain of
     * notifyLoadEnd calls that follows each finished load.
     */
    fun startLoad(isAutoLoad: Boolean) {
        Logger.logDebug(tag, "startLoad: isAutoLoad:$isAutoLoad, size:{${waitingQueue.queue.size}}[$strategy]")
        var poll: AdLoadListener? = waitingQueue.queue.poll()
        if (poll == null) {
            if (isAutoLoad) {
                // nothing queued on auto load: fall back to a cache preload task
                val cacheManager = AdCacheManager.instance
                val adConfig = AdCache.instance.currentAd
                if (adConfig == null) {
                    Logger.logDebug("AdCacheManager", "getCacheLoad error: adConfig is null")
                } else {
                    val cacheAdData = adConfig.findAdData(strategy, 2)
                    if (cacheAdData == null) {
                        Logger.logDebug("AdCacheManager", "getCacheLoad error: adData is null, strategy:$strategy")
                    } else {
                        val needCache: Boolean
                        // A preload is made only when AdCache.isLoading is set, no cache exists
                        // yet for this data, and the data's name, type or strategy is found in
                        // adNames, pendingNames or removedNames respectively.
                        if (!AdCache.instance.isLoading) {
                            Logger.logDebug("AdCacheManager", "needCache error: isCache is false, strategy:${cacheAdData.strategy}")
                            needCache = false
                        } else if (cacheManager.hasCache(cacheAdData)) {
                            Logger.logDebug("AdCacheManager", "needCache error: cache is exists, strategy:${cacheAdData.strategy}")
                            needCache = false
                        } else {
                            needCache = AdCache.instance.adNames.contains(cacheAdData.name)
                                    || AdCache.instance.pendingNames.contains(cacheAdData.type)
                                    || AdCache.instance.removedNames.contains(cacheAdData.strategy)
                        }
                        if (needCache) {
                            // The preload task then goes through loadAd like any queued request.
                            // Because it is not an AdLoadAndShow, it skips the cache lookup.
                            poll = CacheLoadTask(AdItem(cacheAdData.name), cacheAdData, null)
                        } else {
                            Logger.logDebug("AdCacheManager", "getCacheLoad error: needCache is false, strategy:$strategy")
                        }
                    }
                }
            }
        }
        if (poll == null) {
            Logger.logDebug(tag, "startLoad: end")
        } else {
            loadAd(poll)
        }
    }

    private fun loadAd(iAdLoad: AdLoadListener) {
        // Only AdLoadAndShow requests can be answered from cache. Every other listener goes
        // straight to the load path.
        var load = iAdLoad is AdLoadAndShow
        if (!load) {
            Logger.logDebug(tag, "startLoad: iAdLoad not AdLoadAndShow")
            load = true
        } else {
            val bestCache = AdCacheManager.instance.getBestCache((iAdLoad as AdLoadAndShow).adData)
            if (bestCache == null) {
                Logger.logDebug(tag, "startLoad: cache == null")
            } else {
                Logger.logDebug(tag, "cacheLoadAd: 有缓存,马上显示, ecpm:" + bestCache.ecpm)
                // On a cache hit the listener gets the cached ad, then success, then end. The
                // following notifyLoadEnd(true) starts the next queued request recursively. The
                // loading flag is never checked on this path.
                iAdLoad.setAdParam(bestCache)
                iAdLoad.notifyAdStatus(AdStatus.LOAD_SUCCESS)
                iAdLoad.notifyAdStatus(AdStatus.LOAD_END)
                notifyLoadEnd(true)
                load = false
            }
        }
        Logger.logDebug(tag, "startLoad: isLoad:$load mLoading:${loading.get()}")
        if (load) {
            // While a load runs, an AdLoadAndShow is put back at the tail and retried after the
            // current load ends. Any other listener, including a CacheLoadTask, fails at once with
            // ERROR.
            if (loading.get()) {
                Logger.logDebug(tag, "startLoad error: already loading")
                if (iAdLoad is AdLoadAndShow) {
                    waitingQueue.queue.add(iAdLoad)
                } else {
                    iAdLoad.notifyStatus(AdStatus.ERROR, "already loading")
                }
                return
            }
            val adData = iAdLoad.adData
            Logger.logDebug(tag, "loadAd: adData:$adData")
            // A "msg" preload is dropped if its data already has a cache. notifyLoadEnd(false)
            // then moves to the next request without creating another preload, so this branch
            // cannot repeat itself.
            if (iAdLoad is CacheLoadTask && AdCache.instance.currentAd != null && adData.type == "msg"
                    && AdCacheManager.instance.hasCache(adData)) {
                Logger.logDebug(tag, "loadAd error: native ad already cache")
                iAdLoad.notifyStatus(AdStatus.LOAD_FAILED, "native ad already cache")
                iAdLoad.notifyAdStatus(AdStatus.LOAD_END)
                notifyLoadEnd(false)
                return
            }
            loading.set(true)

            val width = iAdLoad.sourceId
            val height = iAdLoad.itemId
            Logger.logDebug(tag, "loadAd: width:$width height:$height")
            // If either sourceId or itemId is positive, both are passed to loadAD as width and
            // height. Otherwise the overload without sizes in the else branch is used; apart from
            // that, the two branches match.
            if (width > 0 || height > 0) {
                val sdkLoader = AdSdkLoader.getInstance()
                val positionName = adData.name
                val callback: LoadCallback = AdLoadCallback(iAdLoad)
                // An empty strategy name is reported as "no this position" (-1) without calling
                // ADManager.
                val strategyName = ADNative.getStrategyName(positionName)
                LogUtil.i("ad-manager", " loadAD -- $strategyName")
                val loadError: LoadError
                if (!TextUtils.isEmpty(strategyName)) {
                    sdkLoader.callbackMap.put(strategyName, callback)
                    val loadAD = ADManager.getInstance().loadAD(positionName, width, height)
                    LogUtil.i("ad-manager", " loadAD --   sessionId = $loadAD")
                    // a non-negative result is the session id of a started load
                    if (loadAD >= 0) {
                        callback.onLoading()
                        return
                    }
                    // Failure codes -1 to -5 get fixed messages; for example, -3 becomes
                    // LoadError("-3", "max limit"). Any other negative code keeps its number and
                    // gets an empty message.
                    loadError = when (loadAD) {
                        -1 -> LoadError("-1", "no this position", "", "")
                        -2 -> LoadError("-2", "ad is loading", "", "")
                        -3 -> LoadError("-3", "max limit", "", "")
                        -4 -> LoadError("-4", "can load sid is null", "", "")
                        -5 -> LoadError("-5", "load placement is error", "", "")
                        else -> LoadError("$loadAD", "", "", "")
                    }
                    LogUtil.i("ad-manager", " loadAD --   error ： " + loadError.toLogString())
                } else {
                    loadError = LoadError("-1", "no this position", "", "")
                }
                // A load that never started is reported through the registered callback. loading
                // stays true here unless the callback's handling of onLoadEnd clears it.
                callback.onError(loadError)
                callback.onLoadEnd()
            } else {
                val sdkLoader = AdSdkLoader.getInstance()
                val positionName = adData.name
                val callback: LoadCallback = AdLoadCallback(iAdLoad)
                val strategyName = ADNative.getStrategyName(positionName)
                LogUtil.i("ad-manager", " loadAD -- $strategyName")
                val loadError: LoadError
                if (!TextUtils.isEmpty(strategyName)) {
                    sdkLoader.callbackMap.put(strategyName, callback)
                    val loadAD = ADManager.getInstance().loadAD(positionName)
                    LogUtil.i("ad-manager", " loadAD --   sessionId = $loadAD")
                    // a non-negative result is the session id of a started load
                    if (loadAD >= 0) {
                        callback.onLoading()
                        return
                    }
                    loadError = when (loadAD) {
                        -1 -> LoadError("-1", "no this position", "", "")
                        -2 -> LoadError("-2", "ad is loading", "", "")
                        -3 -> LoadError("-3", "max limit", "", "")
                        -4 -> LoadError("-4", "can load sid is null", "", "")
                        -5 -> LoadError("-5", "load placement is error", "", "")
                        else -> LoadError("$loadAD", "", "", "")
                    }
                    LogUtil.i("ad-manager", " loadAD --   error ： " + loadError.toLogString())
                } else {
                    loadError = LoadError("-1", "no this position", "", "")
                }
                callback.onError(loadError)
                callback.onLoadEnd()
            }
        }
    }

    /**
     * Wraps one listener: it relays every status change to that listener and moves the queue on
     * for two particular statuses.
     */
    inner class AdLoadCallback(iAdLoad: AdLoadListener) : LoadCallback(iAdLoad.adData) {
        val loader: AdLoadListener = iAdLoad

        override fun updateStatus(adStatus: AdStatus, desc: String) {
            super.updateStatus(adStatus, desc)
            loader.notifyStatus(adStatus, desc)
            when (adStatus.ordinal) {
                // Only a CacheLoadTask moves the queue on here, with false, so no new preload
                // follows.
                3 -> {
                    if (loader is CacheLoadTask) {
                        notifyLoadEnd(false)
                    }
                }
                4 -> {
                    // Ends the load: the flag is cleared first so that the startLoad reached
                    // through notifyLoadEnd is able to start the next load.
                    loading.set(false)
                    // release the callback registered for this ad position
                    val sdkLoader = AdSdkLoader.getInstance()
                    val strategyName = ADNative.getStrategyName(loader.adData.name)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // Replaces this callback with null in callbackMap so the map no longer
                        // holds the finished loader.
                        sdkLoader.callbackMap.put(strategyName, null)
                    }
                    // The next startLoad may create a cache preload only when isTimedOut holds and
                    // the loader is an AdLoadAndShow.
                    notifyLoadEnd(isTimedOut && loader is AdLoadAndShow)
                }
                else -> {
                }
            }
        }
    }

}

/*
 * Loads one ad for a slot and hands the outcome to a callback supplied by the caller. load starts
 * the item's timer, posts LOAD_START, registers this listener in the preloader's pool and then
 * drains the preloader's queue. onStatusChanged reduces both load outcomes to LOAD_SUCCESS or
 * ERROR, and borrows the best cached ad when none was bound. Bound ads get lock status 1. release
 * unregisters this listener from the preloader and returns the bound param to the recycler.
 */
package app.ad.load.callback

import ad.config.AdData
import ad.config.AdItem
import ad.log.Logger
import ad.nativead.wrap.AdParamWrap
import app.ad.cache.load.AdCacheManager
import app.ad.impl.AdApiLogger
import app.ad.loader.queue.AdPreloader
import app.junk.model.BiCallback
import app.sdk.ad.cache.AdParamRecycler
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdLoadAndShow(
    override val item: AdItem,
    override val data: AdData,
    private val statusCallback: BiCallback<AdStatus, String>
) : AbstractAdLoad(item, data) {

    private val tag = "AdLoadAndShow[${data.name}]"

    /**
     * The identifiers come from the item's weight (itemId) and its index (sourceId).
     */
    override val itemId: Int
        get() = item.weight

    override val sourceId: Int
        get() = item.index

    override fun load() {
        startTimer(item.timeout)
        val cacheManager = AdPreloader.getInstance()
        notifyStatus(AdStatus.LOAD_START, "")
        cacheManager.addLoadedPool(this)
        cacheManager.drainQueue()
    }

    /**
     * Every ad bound here is marked with lock status 1, the same as the cache fallback in
     * onStatusChanged.
     */
    override fun setAdParam(param: AdParamWrap?) {
        super.setAdParam(param)
        param!!.adParam.setLockStatus(1)
    }

    override fun release() {
        super.release()
        cancelTimer()
        val cacheManager = AdPreloader.getInstance()
        cacheManager.removeFromAll(this)
        val loaded = loadedAd
        if (loaded != null) {
            AdParamRecycler.getInstance().releaseParam(loaded.adParam)
        }
    }

    override fun onStatusChanged(adStatus: AdStatus, desc: String) {
        Logger.info(AdApiLogger.LOG, tag, "callback, adStatus:$adStatus desc:$desc")
        val loadSuccess: Boolean
        var failedDesc = ""
        // Both load outcomes collapse here: statusCallback only receives LOAD_SUCCESS or ERROR, and an
        // already-bound ad counts as success even on LOAD_FAILED.
        if (adStatus == AdStatus.LOAD_SUCCESS||adStatus == AdStatus.LOAD_FAILED) {
            if (loadedAd != null) {
                loadSuccess = true
            } else {
                // Nothing bound yet: fall back to the best cached ad for this slot
                val loadValue = AdCacheManager.getInstance().getBestCache(data)
                if (loadValue == null) {
                    // When LOAD_FAILED arrives with no cache, failedDesc stays empty, so the
                    // message is set only when a reported success found nothing.
                    if (adStatus != AdStatus.LOAD_FAILED) {
                        failedDesc =
                            "获取广告数据失败[${data.name}],请检查广告间隔问题"
                    }
                    loadSuccess = false
                } else {
                    // This calls super.setAdParam so the override's lock step is skipped. The lock
                    // is applied on the next line instead.
                    super.setAdParam(loadValue)
                    loadValue.adParam.setLockStatus(1)
                    loadSuccess = true
                }
            }

            Logger.info(AdApiLogger.LOG, tag, "loadSuccessCallback: result:$loadSuccess desc:$failedDesc")
            if (loadSuccess) {
                statusCallback.accept(AdStatus.LOAD_SUCCESS, failedDesc)
            } else {
                statusCallback.accept(AdStatus.ERROR, failedDesc)
            }
        } else {
            statusCallback.accept(adStatus, desc)
        }
    }
}

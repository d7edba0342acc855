/*
 * Runs one ad load that is met from cache. load starts a timer and queues the task on the
 * preloader. Status updates come back through onStatusChanged. On the load-end branch it uses an
 * already loaded ad, or else the best cache from AdCacheManager, then reports once to the optional
 * callback and releases. Other statuses may release and are forwarded when they map to an API
 * status.
 */
package app.ad.cache.load

import ad.config.AdData
import ad.config.AdItem
import app.ad.impl.data.AdResult
import app.ad.impl.AdApiLogger
import app.ad.load.callback.AbstractAdLoad
import app.ad.loader.queue.AdPreloader
import app.junk.model.ResultConsumer
import ad.log.Logger
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 缓存广告加载
 */
internal class CacheLoadTask(
    override val item: AdItem,
    override val data: AdData,
    private val callback: ResultConsumer<AdResult<AdItem>>?
) : AbstractAdLoad(item, data) {

    private val tag = "AdCacheLoad[${data.name}]"

    override fun load() {
        // 加载超时
        startTimer(60_000)

        AdPreloader.getInstance().enqueue(this)
    }

    fun getAdItem(): AdItem = item

    override val itemId: Int get() = item.weight

    override fun release() {
        super.release()
    }

    override val sourceId: Int get() = item.index

    override val adData: AdData get() = data

    override fun onStatusChanged(adStatus: AdStatus, desc: String) {
        // 按状态序号分支：8~11 释放本次加载，4 为加载结束
        when (adStatus.ordinal) {
            // No return follows, so these statuses are released and then still forwarded to the
            // callback below.
            8, 9, 10, 11 -> super.release()

            4 -> {
                var result = true // 缓存加载结果，成功：true，失败：false
                var hint = "" // 不成功原因
                // The cache is consulted only when nothing was loaded; an existing loaded ad is
                // kept.
                if (loadedAd == null) {
                    val wrap = AdCacheManager.getInstance().getBestCache(data)
                    if (wrap == null) {
                        result = false
                        hint = "cache error or already use[${data.name}]"
                    } else {
                        setAdParam(wrap)
                    }
                }
                Logger.info(AdApiLogger.MODULE, tag, "loadEndCallback: result:$result desc:$hint")

                // Success reports LOAD_END with an empty hint; failure gives the reason with the
                // ad name.
                AdStatus.LOAD_END.toApiStatus()
                    ?.let { callback?.accept(AdResult(item, it, hint)) }
                super.release()
                // Returning skips the generic forwarding below, so the callback gets one result
                // here.
                return
            }

            else -> {
            }
        }

        adStatus.toApiStatus()?.let {
            callback?.accept(AdResult(item, it, desc))
        }
    }

}

/*
 * Follows one load for an AdData: a timer of timeoutMillis (30000 by default) starts at
 * construction, and the load callbacks are turned into statuses. onLoaded first caches the result
 * under its strategy in one case: a non-null param, a current cached ad, and a "msg" type. In that
 * case it marks the param opened before reporting LOAD_SUCCESS. onLoadEnd closes the load and
 * cancels the timer. onTimeout posts LOAD_FAILED with a hint about the missing end callback, then
 * LOAD_END.
 */
package app.ad.preload.callback

import ad.config.AdData
import ad.log.Logger
import app.ad.cache.load.AdCacheManager
import app.ad.impl.AdApiLogger
import app.ad.impl.AdCache
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.brilavan.ad.common.ADParam
import app.bridge.ad.callback.AdError
import app.bridge.ad.callback.listener.AdLoadCallback
import ad.nativead.wrap.AdParamWrap

open class LoadCallback(val adData: AdData, val timeoutMillis: Long = 30000) :
    AdTimeoutCallback(), AdLoadCallback {
    val tag = "LoadCallback[${adData.name}]"

    init {
        // The timer starts as soon as the object is built, before any load callback arrives.
        startTimer(timeoutMillis)
    }

    open fun onLoading() {
        Logger.info(AdApiLogger, tag, "onLoading: [${elapsedMillis}ms]")
    }

    override fun onLoaded(param: ADParam?) {
        Logger.info(AdApiLogger, tag, "onLoaded: state:$status [${elapsedMillis}ms]")
        if (param != null && adData.run {
                AdCache.getInstance().currentAd != null && this.type == "msg"
            }) {
            val status = AdStatus.SHOW_SUCCESS
            Logger.info(AdApiLogger, "AdHelper", "forceStatus: adStatus:$status")
            param.setStatusOpened()
            // 预取入缓存
            AdParamWrap(adData, param).apply { AdCacheManager.getInstance().addToCache(adData.strategy, this) }
        }
        // The update is skipped only when a timeout has happened and both success and end are
        // already flagged. In every other case LOAD_SUCCESS is still sent, even after a timeout.
        if (isTimedOut && successReported.get() && endReported.get()) {
            return
        }
        updateStatus(AdStatus.LOAD_SUCCESS)
    }

    override fun onLoadEnd() {
        Logger.info(AdApiLogger, tag, "onLoadEnd: [${elapsedMillis}ms]")
        // Example: an end with no success flagged and no timeout gives LOAD_FAILED then LOAD_END.
        // After a timeout, only LOAD_END is sent.
        if (!isTimedOut && !successReported.get()) {
            updateStatus(AdStatus.LOAD_FAILED)
        }
        updateStatus(AdStatus.LOAD_END)
        cancelTimer()
    }

    override fun onLoadError(
        param: ADParam?,
        adError: AdError?
    ) {
        // Only logs; no status changes here.
        Logger.info(AdApiLogger, tag, "onLoadError: param:${param?.let { "name:${param.positionName} type:${param.getType()} strategy:${param.strategyName} source:${param.platformName} id:${param.getId()} ecpm:${param.getEcpm()}" } ?: "adParam is null"} adError:${adError?.errorMessage()}")
    }

    open fun onError(adError: AdError) {
        Logger.info(AdApiLogger, tag, "onError: error:${adError.errorMessage()}")
    }

    override fun onTimeout() {
        Logger.info(AdApiLogger, tag, "timeout: 加载超时")
        postStatus(AdStatus.LOAD_FAILED, "加载超时, 请检查是否有onLoadEnd回调")
        updateStatus(AdStatus.LOAD_END)
    }
}

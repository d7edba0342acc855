/*
 * Binds a loaded ad wrapper to its config item and reports status through the timer and status
 * methods inherited from OpenCallback. setAdParam keeps the wrapper, stops the timer, and copies
 * the platform source and ecpm into the item while pushing the item's extras into the ad params. A
 * timeout posts ERROR instead.
 */
package app.ad.load.callback

import ad.config.AdData
import ad.config.AdItem
import ad.config.helper.toAdSource
import ad.log.Logger
import ad.nativead.wrap.AdParamWrap
import app.ad.impl.AdApiLogger
import app.ad.preload.callback.OpenCallback
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class AbstractAdLoad(open val item: AdItem, open val data: AdData) :
    OpenCallback(data.name), AdLoadListener {

    /**
     * Last wrapper passed to setAdParam, replaced by null when a null param arrives, and closed by
     * release.
     */
    var loadedAd: AdParamWrap? = null

    override fun setAdParam(param: AdParamWrap?) {
        Logger.info(
            AdApiLogger.LOG, "AbstractLoad", "setAdParam, id:${param?.adId}"
        )
        loadedAd = param
        // A null param only clears loadedAd, so the timer keeps running and onTimeout can still
        // fire.
        if (param != null) {
            cancelTimer()
            val adParam = param.adParam
            val adItem = item
            if (adParam != null){
                adItem.adSource = adParam.platformName.toAdSource()
                adItem.ecpm = adParam.ecpm
                adItem.extras?.forEach {
                    adParam.setExtraInfo(it.key, it.value)
                }
            }
        }
    }

    open fun release() {
        cancelTimer()
        loadedAd?.close()
    }

    override fun onTimeout() {
        super.onTimeout()
        Logger.info(
            AdApiLogger.LOG, logTag, "setError: [${elapsedMillis}ms]"
        )
        postStatus(AdStatus.ERROR, "打开超时")
    }
    override fun notifyStatus(adStatus: AdStatus, desc: String) {
        postStatus(adStatus, desc)
    }

    override val adData: AdData
        get() = data
}

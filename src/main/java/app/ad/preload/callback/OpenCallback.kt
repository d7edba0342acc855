/*
 * Turns show-phase callbacks for one slot into statuses. Show, click, reward and close each map to
 * one status. Both error callbacks report SHOW_FAILED only while the loaded flag is unset, so
 * errors after that are only logged. setClose lets the caller post CLOSE with a description, and
 * onTimeout posts ERROR.
 */
package app.ad.preload.callback

import ad.log.Logger
import app.ad.impl.AdApiLogger
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.brilavan.ad.common.ADParam
import app.bridge.ad.callback.AdError
import app.bridge.ad.callback.listener.AdOpenCallback

open class OpenCallback(val slotName: String) :
    AdTimeoutCallback(), AdOpenCallback {
    val logTag = "OpenCallback[$slotName]"
    /**
     * Posts CLOSE with a text reason (a default one if none is given) instead of waiting for the
     * ad's own onClose.
     */
    fun setClose(desc: String = "手动关闭") {
        Logger.info(AdApiLogger, logTag, "setClose: [${elapsedMillis}ms]")
        postStatus(AdStatus.CLOSE, desc)
    }

    override fun onShow(param: ADParam?) {
        Logger.info(AdApiLogger, logTag, "onShow: [${elapsedMillis}ms]")
        updateStatus(AdStatus.SHOW_SUCCESS)
    }

    open fun onError(
        adError: AdError
    ) {
        Logger.info(AdApiLogger, logTag, "onError: [${elapsedMillis}ms], adError:${adError.errorMessage()}")
        // Once the loaded flag is set, an error here is only logged and does not change the
        // status.
        if (!loaded.get()) {
            updateStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onClicked(param: ADParam?) {
        Logger.info(AdApiLogger, logTag, "onClicked: [${elapsedMillis}ms]")
        updateStatus(AdStatus.CLICK)
    }

    override fun onReward(param: ADParam?) {
        Logger.info(AdApiLogger, logTag, "onReward: [${elapsedMillis}ms]")
        updateStatus(AdStatus.REWARD)
    }

    override fun onClose(param: ADParam?) {
        Logger.info(AdApiLogger, logTag, "onClose: [${elapsedMillis}ms]")
        updateStatus(AdStatus.CLOSE)
    }

    override fun onOpenError(
        param: ADParam?,
        adError: AdError?
    ) {
        Logger.info(AdApiLogger, logTag, "onOpenError: [${elapsedMillis}ms], adError:${adError?.errorMessage()}")
        if (!loaded.get()) {
            updateStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onTimeout() {
        Logger.info(AdApiLogger, logTag, "timeout: [${elapsedMillis}ms]")
        // Unlike a load timeout, this posts only ERROR and sends no end status.
        postStatus(AdStatus.ERROR, "打开超时")
    }
}

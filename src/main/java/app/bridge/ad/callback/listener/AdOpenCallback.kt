package app.bridge.ad.callback.listener

import app.bridge.ad.callback.AdError
import com.brilavan.ad.common.ADParam

/**
 * Show events of one opened ad.
 */
interface AdOpenCallback {
    /**
     * Every event takes a nullable param. onOpenError may also receive a null adError.
     */
    fun onShow(param: ADParam?)

    fun onClicked(param: ADParam?)

    fun onReward(param: ADParam?)

    fun onClose(param: ADParam?)

    fun onOpenError(param: ADParam?, adError: AdError?)
}

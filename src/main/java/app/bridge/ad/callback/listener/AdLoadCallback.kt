package app.bridge.ad.callback.listener

import app.bridge.ad.callback.AdError
import com.brilavan.ad.common.ADParam

/**
 * Load events of one ad strategy, as the SDK loader (app.sdk.ad.load.AdSdkLoader) passes them on.
 */
interface AdLoadCallback {
    /**
     * param may be null on every event, so implementations check it before use.
     */
    fun onLoaded(param: ADParam?)

    fun onLoadEnd()

    fun onLoadError(param: ADParam?, adError: AdError?)
}

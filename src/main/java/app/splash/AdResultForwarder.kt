/*
 * Passes true to the delegate consumer when an ad result reports close or error, and logs every
 * result it sees.
 */
package app.splash

import app.ad.impl.data.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.configui.AppLogs
import app.junk.model.ResultConsumer

class AdResultForwarder<T>(
    val delegate: ResultConsumer<Any?>
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        // The cast throws for null or for any value that is not an AdResult.
        value as AdResult<*>
        AppLogs.instance.logger().debug("showSplashAd: adResult:$value")
        when (value.status) {
            AdStatus.CLOSE, AdStatus.ERROR -> {
                delegate.accept(true)
            }
            else -> {
            }
        }
    }
}

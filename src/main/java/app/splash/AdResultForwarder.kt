package app.splash

import app.ad.impl.data.AdResult
import app.ad.impl.result.AdStatus
import app.configui.AppLogs
import app.junk.model.ResultConsumer

class AdResultForwarder<T>(
    val delegate: ResultConsumer<Any?>
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        value as AdResult
        AppLogs.instance.logger().debug("showSplashAd: adResult:$value")
        // Only FINISH or FAILED reach the delegate, always as true. Every other status is only
        // logged.
        when (value.status) {
            AdStatus.FINISH, AdStatus.FAILED -> {
                delegate.accept(true)
            }
            else -> {
            }
        }
    }
}

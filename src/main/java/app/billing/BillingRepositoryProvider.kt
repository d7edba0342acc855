/*
 * Function object that builds the billing repository logger channel; SkuQueryRepository passes it
 * to lazy.
 */
package app.billing

import ad.log.Logger

object BillingRepositoryProvider : Function0<Logger.Channel> {
    override fun invoke(): Logger.Channel {
        return Logger.newLogger("BillingRepository")
    }
}

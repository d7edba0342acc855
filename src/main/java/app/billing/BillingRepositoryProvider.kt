package app.billing

import ad.log.Logger

/**
 * Implementing Function0 lets lazy() use this object, creating the logger on first use.
 */
object BillingRepositoryProvider : Function0<Logger.Instance> {
    override fun invoke(): Logger.Instance {
        return Logger.newLogger("BillingRepository")
    }
}

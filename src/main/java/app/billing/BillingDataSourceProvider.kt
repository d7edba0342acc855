package app.billing

import ad.log.Logger

/**
 * As a Function0, lazy() can call this to build the tagged logger when first needed.
 */
object BillingDataSourceProvider: Function0<Logger.Instance> {
    override fun invoke(): Logger.Instance {
        return  Logger.newLogger("BillingDataSource")
    }
}

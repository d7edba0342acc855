/*
 * Function object that builds the billing data source logger channel, so it fits lazy().
 */
package app.billing

import ad.log.Logger

object BillingDataSourceProvider: Function0<Logger.Channel> {
    override fun invoke(): Logger.Channel {
        return  Logger.newLogger("BillingDataSource")
    }
}

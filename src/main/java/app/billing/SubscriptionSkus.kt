/*
 * Fixed array of subscription SKU id strings, kept in one object.
 */
package app.billing

object SubscriptionSkus {
    val skus = arrayOf("month_sub_test","year_sub_test")
}

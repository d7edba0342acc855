package com.mc.cpyr.module_pay

import com.android.billingclient.api.Purchase

/**
 * Publishes the SKUs of a consumed purchase.
 */
class ConsumePurchaseLambda(private val billingDataSource: BillingDataSource, private val purchase: Purchase) {
    suspend operator fun invoke() {
        // Emits the purchase's whole SKU list as one value.
        billingDataSource.purchasedSkus.emit(purchase.skus)
    }
}

/*
 * Turns each SKU state from the source flow into a purchased flag for the downstream collector.
 */
package com.mc.cpyr.module_pay

import ad.log.Logger
import kotlinx.coroutines.flow.FlowCollector

class PurchasedStateCollector(
    private val collector: FlowCollector<Boolean>,
    private val purchasedStateFlow: PurchasedStateFlow
) : FlowCollector<BillingDataSource.SkuState?> {
    override suspend fun emit(value: BillingDataSource.SkuState?) {
        Logger.tag("PreviewProfileHelper").d("商品购买状态 ${purchasedStateFlow.sku} : $value")
        // Only the acknowledged-purchase state maps to true; null and every other state give
        // false.
        val bol = value == BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
        collector.emit(bol)
    }
}

package com.mc.cpyr.module_pay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the SKU state flow to whether the given SKU is purchased and acknowledged.
 */
class PurchasedStateFlow(val source: Flow<BillingDataSource.SkuState>, val sku: String) : Flow<Boolean> {
    /**
     * Each collection re-collects source and maps every SKU state to one Boolean.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PurchasedStateCollector(collector, this))
    }
}

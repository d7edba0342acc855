/*
 * Exposes each SKU's title, description, price, period and purchase state as flows taken straight
 * from BillingDataSource, and launches a purchase refresh in the given scope once an instance is
 * built. The companion keeps a single shared instance, and later getInstance calls ignore the
 * arguments they pass.
 */
package app.billing

import com.mc.cpyr.module_pay.BillingDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SkuQueryRepository(
    private val billingDataSource: BillingDataSource,
    private val scope: CoroutineScope
) {
    private val logger by lazy(BillingRepositoryProvider)

    val billingManager: BillingDataSource get() = billingDataSource

    fun getSkuTitle(sku: String): Flow<String> = billingDataSource.getSkuTitle(sku)

    fun getSkuDescription(sku: String): Flow<String> = billingDataSource.getSkuDescription(sku)

    /** 获取 SKU 当前价格 */
    fun getSkuPrice(sku: String): Flow<String> =
        billingDataSource.getSkuPrice(sku)

    /** 是否已购买 */
    fun isPurchased(sku: String): Flow<Boolean> =
        billingDataSource.isPurchased(sku)

    fun getSkuPeriod(sku: String): Flow<String> =
        billingDataSource.getSkuPeriod(sku)

    /**
     * Launched from construction, so the refresh runs once per instance and lives or is cancelled
     * with the caller's scope.
     */
    init {
        scope.launch {
            billingDataSource.refreshPurchases()
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: SkuQueryRepository? = null

        @JvmStatic
        fun getInstance(billingDataSource: BillingDataSource, scope: CoroutineScope): SkuQueryRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: SkuQueryRepository(billingDataSource, scope).also { INSTANCE = it }
            }
    }
}

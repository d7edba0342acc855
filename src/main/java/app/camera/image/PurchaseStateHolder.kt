/*
 * Holds process-wide billing singletons and exposes one LiveData that tells whether any
 * subscription SKU is purchased. Each SKU's purchase flow is turned into a LiveData. A
 * MediatorLiveData observes them all and recomputes the OR on every change.
 */
package app.camera.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.billing.SkuQueryRepository
import app.billing.SubscriptionSkus
import com.mc.cpyr.module_pay.BillingDataSource
import kotlinx.coroutines.GlobalScope
import app.base.di.AppComponentHolder.baseAppComponent
import ad.log.Logger

object PurchaseStateHolder {
    val logger = Logger.scoped("MagicProfileHelper")

    val billingDataSource: BillingDataSource = BillingDataSource.getInstance(
        baseAppComponent.application(),
        GlobalScope,
        subscriptionSkus = SubscriptionSkus.skus
    )

    val billingRepository: SkuQueryRepository =
        SkuQueryRepository.getInstance(billingDataSource, GlobalScope)

    // 代表“任意 SKU 已购买/有效订阅”。
    val purchasedLiveData: LiveData<Boolean> = run {
        val result = MediatorLiveData<Boolean>()
        val anyPurchased = SubscriptionSkus.skus.map { sku ->
            billingRepository.isPurchased(sku).asLiveData()
        }
        val observer = Observer<Any?> {
            // A source that has not emitted yet counts as false. With an empty SKU list no source
            // is added, so the result never gets a value.
            val any = anyPurchased.any { of -> of.value ?: false }
            logger.log("中间商: $any")
            result.value = any
        }
        anyPurchased.forEach { result.addSource(it, observer) }
        result
    }
}

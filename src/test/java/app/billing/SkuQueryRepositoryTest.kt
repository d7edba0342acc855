package app.billing

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.mc.cpyr.module_pay.BillingDataSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkuQueryRepositoryTest {

    private fun repository(): Pair<BillingDataSource, SkuQueryRepository> {
        val source = BillingDataSource.getInstance(
            RuntimeEnvironment.getApplication(), GlobalScope,
            subscriptionSkus = SubscriptionSkus.skus
        )
        return source to SkuQueryRepository.getInstance(source, GlobalScope)
    }

    private fun purchase(sku: String, state: Int) =
        Purchase("{\"productId\":\"$sku\",\"purchaseState\":$state,\"acknowledged\":true,\"purchaseToken\":\"t-$sku\"}", "")

    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /** No Play Store here: the subscription reads unpaid until Play reports a purchase. */
    @Test
    fun subscriptionIsUnpaidUntilPlayReportsAcknowledgedPurchase() = runBlocking {
        val (source, repo) = repository()
        assertFalse(repo.isPurchased("month_sub_test").first())
        source.onPurchasesUpdated(ok, mutableListOf(purchase("month_sub_test", 0)))
        assertTrue(repo.isPurchased("month_sub_test").first())
    }

    @Test
    fun pendingPurchaseStaysUnpaid() = runBlocking {
        val (source, repo) = repository()
        source.onPurchasesUpdated(ok, mutableListOf(purchase("year_sub_test", 4)))
        assertFalse(repo.isPurchased("year_sub_test").first())
    }
}

package app.billing

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.fragment.host.FragmentHostActivity
import app.feature.common.ui.preview.R
import backendstub.idleMainLooperUntil
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewSubscribeFragment
import core.frame.ui.page.base.activity.BaseContainerActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.mc.cpyr.module_pay.BillingDataSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkuQueryRepositoryTest {

    /**
     * getInstance keeps one source and repository per process, so every test and the reset after
     * it see the same ones.
     */
    private fun repository(): Pair<BillingDataSource, SkuQueryRepository> {
        val source = BillingDataSource.getInstance(
            RuntimeEnvironment.getApplication(), GlobalScope,
            subscriptionSkus = SubscriptionSkus.skus
        )
        return source to SkuQueryRepository.getInstance(source, GlobalScope)
    }

    /**
     * purchaseState 0 reads as purchased and 4 as pending; each purchase comes already
     * acknowledged.
     */
    private fun purchase(sku: String, state: Int) =
        Purchase("{\"productId\":\"$sku\",\"purchaseState\":$state,\"acknowledged\":true,\"purchaseToken\":\"t-$sku\"}", "")

    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /** The billing source is one per process: later test classes start unpaid, as with no Play Store here. */
    @After
    fun forgetPurchases() {
        // skuStateMap is private, so read it by reflection and set each SKU back to unpurchased.
        @Suppress("UNCHECKED_CAST")
        val skuStates = BillingDataSource::class.java.getDeclaredField("skuStateMap").apply { isAccessible = true }
            .get(repository().first) as Map<String, MutableStateFlow<BillingDataSource.SkuState>>
        skuStates.values.forEach { it.value = BillingDataSource.SkuState.SKU_STATE_UNPURCHASED }
    }

    /** No Play Store here: the subscription reads unpaid until Play reports a purchase. */
    @Test
    fun subscriptionIsUnpaidUntilPlayReportsAcknowledgedPurchase() = runBlocking {
        val (source, repo) = repository()
        // Nothing has been reported yet, so it reads unpaid.
        assertFalse(repo.isPurchased("month_sub_test").first())
        source.onPurchasesUpdated(ok, mutableListOf(purchase("month_sub_test", 0)))
        // Purchased and acknowledged, so it reads paid at once.
        assertTrue(repo.isPurchased("month_sub_test").first())
    }

    @Test
    fun pendingPurchaseStaysUnpaid() = runBlocking {
        val (source, repo) = repository()
        // State 4 is pending, so it stays unpaid.
        source.onPurchasesUpdated(ok, mutableListOf(purchase("year_sub_test", 4)))
        assertFalse(repo.isPurchased("year_sub_test").first())
    }

    /** The subscribe page shows a row per SKU; the tapped row's SKU goes to Play's purchase flow, absent here: it stays unpaid. */
    @Test
    fun subscribePageSubscribesTheTappedSku() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(BaseContainerActivity.KEY_FRAGMENT_PATH, "/preview/fm/subscribe")
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val page = host.supportFragmentManager.fragments.single() as PreviewSubscribeFragment
        val rows = page.mBinding.productList
        // The rows load asynchronously, so wait for both SKUs.
        idleMainLooperUntil { rows.childCount == 2 }
        rows.getChildAt(1).performClick()
        // Tapping the second row selects only that SKU.
        assertEquals(listOf(false, true), page.skuDetails.map { it.isSelected.value })

        page.mBinding.subscribeNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The toast is not the "select an item" tip, so a SKU was selected when subscribing.
        assertNotEquals(page.getString(R.string.preview_select_item_tips_tx), ShadowToast.getTextOfLatestToast())
        // Without Play the purchase flow gets no answer, so the SKU stays unpaid and the page
        // stays open.
        assertFalse(runBlocking { page.viewModel.repository.isPurchased(page.skuDetails[1].sku).first() })
        assertFalse(host.isFinishing)
    }
}

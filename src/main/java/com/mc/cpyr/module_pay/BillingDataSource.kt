package com.mc.cpyr.module_pay

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingDataSourceProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Google Play Billing (library 4.0) source for the subscription SKUs: prices, periods and the
 * purchase state of each SKU. Every SKU starts unpurchased; only a purchase the Play Billing client
 * reports through [onPurchasesUpdated] or [refreshPurchases] changes that.
 */
class BillingDataSource private constructor(
    application: Application,
    private val defaultScope: CoroutineScope,
    knownInappSkus: Array<String>?,
    knownSubscriptionSkus: Array<String>?,
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    enum class SkuState {
        SKU_STATE_UNPURCHASED, SKU_STATE_PENDING, SKU_STATE_PURCHASED, SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    private val logger by lazy(BillingDataSourceProvider)
    /**
     * A null SKU array counts as empty; skuIds lists the in-app SKUs first, then the
     * subscriptions.
     */
    private val inappSkus: List<String> = knownInappSkus?.toList() ?: emptyList()
    private val subsSkus: List<String> = knownSubscriptionSkus?.toList() ?: emptyList()
    val skuIds: List<String> = inappSkus + subsSkus

    /**
     * Filled only in init, for the known SKUs; SKUs Play reports beyond these are ignored.
     */
    private val skuStateMap = HashMap<String, MutableStateFlow<SkuState>>()
    private val skuDetailsMap = HashMap<String, MutableStateFlow<SkuDetails?>>()

    /** SKUs of purchases that went through while the app ran. */
    val purchasedSkus = MutableSharedFlow<List<String>>()

    /** True while a billing flow or purchase query is in progress. */
    val loadingFlag = MutableStateFlow(false)

    /**
     * enablePendingPurchases is needed for the client to build; purchases may then come in as
     * PENDING.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * The maps are filled before startConnection, so every callback finds each known SKU.
     */
    init {
        for (sku in skuIds) {
            skuStateMap[sku] = MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED)
            skuDetailsMap[sku] = MutableStateFlow(null)
        }
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logger.d("onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        // Details and purchases load only after a successful setup; otherwise every SKU stays
        // unpurchased with no details.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails()
            refreshPurchases()
        }
    }

    /**
     * Only logs; while disconnected refreshPurchases stops at its isReady check.
     */
    override fun onBillingServiceDisconnected() {
        logger.d("onBillingServiceDisconnected")
    }

    private fun querySkuDetails() {
        if (inappSkus.isNotEmpty()) querySkuDetails(BillingClient.SkuType.INAPP, inappSkus)
        if (subsSkus.isNotEmpty()) querySkuDetails(BillingClient.SkuType.SUBS, subsSkus)
    }

    private fun querySkuDetails(type: String, skus: List<String>) {
        billingClient.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build()
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Details for SKUs not in the map are dropped; on an error the old values stay.
                skuDetailsList?.forEach { details -> skuDetailsMap[details.sku]?.value = details }
            }
        }
    }

    /** Asks Play for the purchases it holds for this user and updates every SKU state. */
    fun refreshPurchases() {
        // Also runs on every resume; before setup has finished it does nothing, and setup runs it
        // then.
        if (!billingClient.isReady) return
        if (inappSkus.isNotEmpty()) queryPurchases(BillingClient.SkuType.INAPP, inappSkus)
        if (subsSkus.isNotEmpty()) queryPurchases(BillingClient.SkuType.SUBS, subsSkus)
    }

    private fun queryPurchases(type: String, skus: List<String>) {
        billingClient.queryPurchasesAsync(type) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The queried type's SKUs go along so those missing from the answer reset to
                // unpurchased; a failed query changes no state.
                processPurchaseList(purchases, skus)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // A purchase-flow update names only the SKUs it bought, so no other SKU is reset.
            processPurchaseList(purchases, null)
        } else {
            logger.d("onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
        // Cleared whatever the outcome, cancel and error included.
        loadingFlag.value = false
    }

    private fun processPurchaseList(purchases: List<Purchase>, skusToUpdate: List<String>?) {
        val updated = HashSet<String>()
        for (purchase in purchases) {
            for (sku in purchase.skus) {
                // Only known SKUs are recorded; the rest of skusToUpdate is reset below.
                if (skuStateMap[sku] == null) continue
                updated.add(sku)
            }
            setSkuStateFromPurchase(purchase)
            // A purchase still unacknowledged is acknowledged here; Play refunds purchases left
            // unacknowledged for three days.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                ) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        for (sku in purchase.skus) {
                            skuStateMap[sku]?.value = SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                        }
                        defaultScope.launch { ConsumePurchaseLambda(this@BillingDataSource, purchase)() }
                    }
                }
            }
        }
        // SKUs Play no longer lists as bought fall back to unpurchased.
        skusToUpdate?.filter { it !in updated }?.forEach { skuStateMap[it]?.value = SkuState.SKU_STATE_UNPURCHASED }
    }

    private fun setSkuStateFromPurchase(purchase: Purchase) {
        for (sku in purchase.skus) {
            val state = skuStateMap[sku] ?: continue
            // Any state other than pending or purchased counts as unpurchased.
            state.value = when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING -> SkuState.SKU_STATE_PENDING
                Purchase.PurchaseState.PURCHASED ->
                    if (purchase.isAcknowledged) SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                    else SkuState.SKU_STATE_PURCHASED
                else -> SkuState.SKU_STATE_UNPURCHASED
            }
        }
    }

    /**
     * An unknown SKU gets a fresh flow nobody updates, so it stays unpurchased.
     */
    fun isPurchased(sku: String): Flow<Boolean> =
        PurchasedStateFlow(skuStateMap[sku] ?: MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED), sku)

    /**
     * Emits "" until details arrive, then the price once; distinctUntilChanged drops repeats.
     */
    fun getSkuPrice(sku: String): Flow<String> =
        skuDetailFlow(sku).map { it?.price ?: "" }.distinctUntilChanged()

    fun getSkuPeriod(sku: String): Flow<String> =
        skuDetailFlow(sku).map { it?.subscriptionPeriod ?: "" }.distinctUntilChanged()

    fun getSkuTitle(sku: String): Flow<String> =
        skuDetailFlow(sku).map { it?.title ?: "" }.distinctUntilChanged()

    fun getSkuDescription(sku: String): Flow<String> =
        skuDetailFlow(sku).map { it?.description ?: "" }.distinctUntilChanged()

    /**
     * For an unknown SKU this stays null, so the getters above only ever emit "".
     */
    private fun skuDetailFlow(sku: String): Flow<SkuDetails?> = skuDetailsMap[sku] ?: MutableStateFlow(null)

    /**
     * Starts the Play purchase screen for [sku]; the other SKUs are the subscriptions it replaces.
     * Returns false when the SKU details are not loaded (Play unreachable).
     */
    fun launchBillingFlow(activity: Activity, sku: String, purchaseToken: String?, vararg upgradeSkus: String): Boolean {
        // Null until the details query has answered for this SKU.
        val details = skuDetailsMap[sku]?.value
        if (details == null) {
            logger.d("SkuDetails not found for: $sku")
            return false
        }
        val builder = BillingFlowParams.newBuilder().setSkuDetails(details)
        // With a token, the purchase replaces the subscription that token belongs to.
        if (purchaseToken != null) {
            builder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(purchaseToken).build()
            )
        }
        val result = billingClient.launchBillingFlow(activity, builder.build())
        // True only when the purchase screen opened; onPurchasesUpdated clears it.
        loadingFlag.value = result.responseCode == BillingClient.BillingResponseCode.OK
        return loadingFlag.value
    }

    /**
     * When registered as an observer, each resume refetches purchases, picking up ones completed
     * or changed outside this flow.
     */
    override fun onResume(owner: LifecycleOwner) {
        refreshPurchases()
    }

    companion object {
        @Volatile
        private var sInstance: BillingDataSource? = null

        /**
         * Double-checked: only the first call builds the instance; later calls' arguments are
         * ignored.
         */
        @JvmStatic
        fun getInstance(
            application: Application,
            defaultScope: CoroutineScope,
            knownInappSKUs: Array<String>? = null,
            subscriptionSkus: Array<String>? = null,
        ): BillingDataSource = sInstance ?: synchronized(this) {
            sInstance ?: BillingDataSource(application, defaultScope, knownInappSKUs, subscriptionSkus)
                .also { sInstance = it }
        }
    }
}

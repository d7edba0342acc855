/*
 * Receives purchase updates; BillingClientImpl passes it to BillingStorage on construction.
 */
package billing.client;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

}

/*
 * Receives the result and purchase list of a purchases query.
 */
package billing.client;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesQueryListener {

    void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases);

}

/*
 * Receives a query result along with the list of SkuDetails it produced.
 */
package billing.client;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult,
                              List<SkuDetails> skuDetailsList);

}

/*
 * Connects a consume listener to a BillingDelegate. Each response is paired with its purchase
 * token in a ConsumeResult, and that ConsumeResult completes the delegate.
 */
package billing.client;

import async.deferred.BillingDelegate;

public final class ConsumeResponseAdapter
implements ConsumeResponseListener {
    public final BillingDelegate delegate;

    public ConsumeResponseAdapter(BillingDelegate billingDelegate) {
        this.delegate = billingDelegate;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        ConsumeResult consumeResult = new ConsumeResult(billingResult, purchaseToken);
        this.delegate.complete(consumeResult);
    }
}

/*
 * Turns a BillingResultCallback into a BillingDelegate: every result passed to onResult completes
 * the delegate with that same result.
 */
package billing.client;

import async.deferred.BillingDelegate;

public final class ResultForwarder
implements BillingResultCallback {
    public final BillingDelegate delegate;

    public ResultForwarder(BillingDelegate billingDelegate) {
        this.delegate = billingDelegate;
    }

    @Override
    public final void onResult(BillingResult billingResult) {
        BillingDelegate billingDelegate = this.delegate;
        billingDelegate.complete(billingResult);
    }
}

/*
 * Reports how connection setup ended and when the billing service connection is lost.
 */
package billing.client;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();

}

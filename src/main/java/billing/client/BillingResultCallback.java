/*
 * Callback that takes a single BillingResult; ResultForwarder and ErrorNotifier work with it.
 */
package billing.client;

public interface BillingResultCallback {
    void onResult(BillingResult billingResult);
}

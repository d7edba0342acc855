/*
 * When run, passes BillingResponseCodes.TIMEOUT to the stored callback. Being a Runnable, it fits
 * the runOnTimeout parameter of submitWithTimeout.
 */
package billing.client;

public final class ErrorNotifier implements Runnable {
    public final BillingResultCallback callback;

    public ErrorNotifier(BillingResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onResult(BillingResponseCodes.TIMEOUT);
    }
}

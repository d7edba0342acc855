/*
 * Captures the manager and the order in final fields at construction, so run later uses exactly
 * the objects given here.
 */
package zenvario.pay;

/**
 * Defers sdk.onPayFinish(payOrder) to whichever thread runs this.
 */
public class PayLimitRunnable implements Runnable {
    public final PayManagerImpl sdk;
    public final PayOrder payOrder;

    public PayLimitRunnable(PayManagerImpl sdk, PayOrder payOrder) {
        this.sdk = sdk;
        this.payOrder = payOrder;
    }

    @Override
    public void run() {
        sdk.onPayFinish(payOrder);
    }
}

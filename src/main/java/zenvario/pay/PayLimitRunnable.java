package zenvario.pay;

/**
 * Defers sdk.notifyPay(payOrder) to whichever thread runs this.
 */
public class PayLimitRunnable implements Runnable {
    public final GameSdk sdk;
    public final PayOrder payOrder;

    public PayLimitRunnable(GameSdk sdk, PayOrder payOrder) {
        this.sdk = sdk;
        this.payOrder = payOrder;
    }

    @Override
    public void run() {
        sdk.notifyPay(payOrder);
    }
}

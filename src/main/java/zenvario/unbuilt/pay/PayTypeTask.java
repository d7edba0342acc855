/*
 * Sets the manager's current pay type to the type at payIndex. If that type equals the default
 * type, currentPayType is left as it is.
 */
package zenvario.pay;

public class PayTypeTask implements Runnable {
    public final PayManagerImpl manager;
    public final int payIndex;

    public PayTypeTask(PayManagerImpl manager, int payIndex) {
        this.manager = manager;
        this.payIndex = payIndex;
    }

    public void run() {
        // The type is looked up when the task runs, not when it is created.
        final int payType = manager.getPayTypeAt(payIndex);
        if (payType != manager.getDefaultPayType()) {
                manager.currentPayType = payType;
        }
    }
}

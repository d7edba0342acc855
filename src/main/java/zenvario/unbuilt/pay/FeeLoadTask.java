/*
 * A Runnable bound to a PayManagerImpl. Its run reads the class's static pendingFees list into a
 * local.
 */
package zenvario.pay;

import java.util.List;

public class FeeLoadTask implements Runnable {
    public final PayManagerImpl manager;

    public FeeLoadTask(PayManagerImpl manager) {
        this.manager = manager;
    }

    public void run() {
        List<String> pending = PayManagerImpl.pendingFees;
    }
}

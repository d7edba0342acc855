package evtevel.core.manager.config;

/**
 * Notifies result listeners with -1 once the buy channel wait has timed out.
 */
public class BuyChannelTimeoutTask implements Runnable {
    public final SdkManager manager;

    /**
     * Sends -1, which keeps result listeners registered, because only code 1 clears them.
     */
    @Override
    public void run() {
        manager.notifyResults(-1);
    }

    public BuyChannelTimeoutTask(SdkManager manager) {
        this.manager = manager;
    }
}

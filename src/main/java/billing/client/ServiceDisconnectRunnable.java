/*
 * When run, returns the owning client to state 0 and clears playStoreService, so isReady becomes
 * false. It then reports TIMEOUT through the connection's notifySetupFinished.
 */
package billing.client;

public final class ServiceDisconnectRunnable implements Runnable {
    public final BillingServiceConnection connection;

    public ServiceDisconnectRunnable(BillingServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        BillingServiceConnection connection2 = this.connection;
        // The state is reset before the notification, so a startConnection made after this point
        // passes the state checks and binds again.
        connection2.client.connectionState = 0;
        connection2.client.playStoreService = null;
        connection2.notifySetupFinished(BillingResponseCodes.TIMEOUT);
    }
}

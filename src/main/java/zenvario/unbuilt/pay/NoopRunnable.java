/*
 * Keeps an sdk reference but does nothing when run.
 */
package zenvario.pay;

public class NoopRunnable implements Runnable {
    public final GameSdk sdk;

    public NoopRunnable(GameSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        // Intentionally does nothing.
    }
}

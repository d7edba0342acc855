/*
 * Runnable that closes the progress dialog stored on PayManagerImpl, the one ShowProgressTask
 * opens.
 */
package zenvario.pay;

public class DismissProgressTask implements Runnable {
    public final PayManagerImpl host;

    public DismissProgressTask(PayManagerImpl host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.progressDialog != null) {
            host.progressDialog.dismiss();
        }

        // Clearing the field marks that no dialog is showing and drops the reference to the
        // dismissed one.
        host.progressDialog = null;
    }
}

/*
 * Shows the given text as a short toast with the SDK manager's context. PayChannel.showText posts
 * it to the main thread.
 */
package zenvario.pay;

import android.widget.Toast;

import evtevel.core.manager.config.SdkManager;

public class ToastRunnable implements Runnable {
    public final String text;

    public ToastRunnable(String text) {
        this.text = text;
    }

    public void run() {
        Toast.makeText(SdkManager.instance().getContext(), text, Toast.LENGTH_SHORT).show();
    }
}

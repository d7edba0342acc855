// Stand-in for the ad aggregator SDK's message dialog (gamekit.core.sdk.manager.dialog): a plain alert.
package gamekit.core.sdk.manager.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String title, String message, String button) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(button == null || button.isEmpty() ? "OK" : button, null).show();
    }
}

/*
 * Runs the sdk's clickAction on click and does nothing while it is null; ExitDialogRunnable puts
 * it on the confirm button.
 */
package zenvario.pay;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public final GameSdk sdk;

    public ButtonClickListener(GameSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onClick(View v) {
        if (this.sdk.clickAction != null) {
            this.sdk.clickAction.run();
        }
    }
}

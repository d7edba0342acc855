package zenvario.pay;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels the given dialog when clicked. It serves as the OK button of the pay-limit tip.
 */
public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}

package zenvario.pay;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the result dialog. No result callback is invoked.
 * Built with a plain Dialog it cancels that dialog instead; it serves as the OK button of the
 * pay-limit tip.
 */
public class DismissClickListener implements View.OnClickListener {
    public final PayResultDialog dialog;
    public final Dialog tipDialog;

    public DismissClickListener(PayResultDialog dialog) {
        this.dialog = dialog;
        this.tipDialog = null;
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = null;
        this.tipDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            this.tipDialog.cancel();
        }
    }
}

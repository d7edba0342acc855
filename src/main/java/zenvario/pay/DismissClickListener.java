package zenvario.pay;

import android.view.View;

/**
 * Only closes the result dialog. No result callback is invoked.
 */
public class DismissClickListener implements View.OnClickListener {
    public final PayResultDialog dialog;

    public DismissClickListener(PayResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

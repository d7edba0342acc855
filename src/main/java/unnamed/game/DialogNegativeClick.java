/*
 * Click listener that closes a GiftBigDialogFragment. Modes 0 and 1 do the same thing: record
 * result code -2 and then dismiss.
 */
package unnamed;

import android.view.View;

import app.lottery.redpacket.ui.GiftBigDialogFragment;

public final class DialogNegativeClick implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.mode) {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // instance state.
            case 0:
                ((GiftBigDialogFragment) obj).setResultCode(-2);
                ((GiftBigDialogFragment) obj).dismissAllowingStateLoss();
                return;
            case 1:
                ((GiftBigDialogFragment) obj).setResultCode(-2);
                ((GiftBigDialogFragment) obj).dismissAllowingStateLoss();
                return;
            default:
                // Other modes throw NullPointerException.
                throw null;
        }
    }

    public DialogNegativeClick(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}

/*
 * Click listener that closes a LotteryRedPacketSucFragment. Modes 0 and 1 behave the same: each
 * sets result code -2 and then dismisses.
 */
package unnamed;

import android.view.View;

import app.lottery.redpacket.ui.LotteryRedPacketSucFragment;

public final class DialogCloseClick implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.mode) {
            // The result code is recorded first, so it is already set when the dismissal runs.
            case 0:
                ((LotteryRedPacketSucFragment) obj).setResultCode(-2);
                ((LotteryRedPacketSucFragment) obj).dismissAllowingStateLoss();
                return;
            case 1:
                ((LotteryRedPacketSucFragment) obj).setResultCode(-2);
                ((LotteryRedPacketSucFragment) obj).dismissAllowingStateLoss();
                return;
            default:
                // Other modes throw NullPointerException.
                throw null;
        }
    }

    public DialogCloseClick(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}

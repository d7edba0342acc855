/*
 * Runnable that acts on a DialSuccessDialog picked by mode: 0 copies the dialog's mG value into
 * its gold view, and 1 records result code -2 and then dismisses the dialog.
 */
package unnamed;

import app.lottery.redpacket.ui.DialSuccessDialog;

public final class GoldNumUpdater implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.mode) {
            case 0: {
                DialSuccessDialog dialSuccessDialog = (DialSuccessDialog) obj;
                float goldNum = dialSuccessDialog.mG;
                dialSuccessDialog.getBinding().dialSucGoldView.setGoldNum(goldNum);
                return;
            }
            case 1:
                ((DialSuccessDialog) obj).setResultCode(-2);
                ((DialSuccessDialog) obj).dismissAllowingStateLoss();
                return;
            default:
                // Any other mode throws NullPointerException, which is what throw null raises.
                throw null;
        }
    }

    public GoldNumUpdater(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}

/*
 * Builds and shows a centered dialog with one message and an OK button, sized to four fifths of
 * the screen width. PayLimiter posts it through MainThreadRunner when a payment is blocked.
 */
package zenvario.pay;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import gamesdk.R;
import evtevel.core.manager.config.SdkManager;
import gamesdk.platform.common.base.utils.MainThreadRunner;

public class LimitDialogRunnable implements Runnable {
    public final String message;

    public LimitDialogRunnable(String str) {
        this.message = str;
    }

    @Override
    public void run() {
        Dialog dlg = new Dialog(SdkManager.instance().getContext(), R.style.wb_PayDialog);
        // The back key dismisses it, but a tap outside the window does not.
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lParams;
        Window w = dlg.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(null);
            lParams = w.getAttributes();
            if (lParams != null) {
                // -2 is WRAP_CONTENT, so the window sizes itself to its content.
                lParams.height = -2;
                lParams.width = -2;
                lParams.gravity = Gravity.CENTER;
            }
            w.setAttributes(lParams);
        }

        int recommendViewWidth;
        LinearLayout recommendLayout = (LinearLayout) LayoutInflater.from(SdkManager.instance().getContext()).inflate(R.layout.wb_pay_dialog_selection, null);
        TextView textView = (TextView) recommendLayout.findViewById(R.id.tv_content);
        TextView tv_OK = (TextView) recommendLayout.findViewById(R.id.tv_OK);
        recommendViewWidth = MainThreadRunner.getScreenSize(SdkManager.instance().getContext()).width;
        // Content width is 4/5 of the screen width, e.g. 1080 px gives 864 px; the height wraps
        // its content.
        LinearLayout.LayoutParams recommendlayoutParams1 = new LinearLayout.LayoutParams(recommendViewWidth * 4 / 5, -2);
        dlg.setContentView(recommendLayout, recommendlayoutParams1);
        // The listener is given this dialog instance.
        tv_OK.setOnClickListener(new DismissClickListener(dlg));
        textView.setText(this.message);
        dlg.show();
    }
}

/*
 * Builds a dialog from the approve_dialog layout and wires its approve_ok button to a
 * HealthDismissListener that holds this dialog.
 */
package zenvario.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import sdk.R;

public class ApproveDialog extends Dialog {
    public ApproveDialog(Context context, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.approve_dialog, null);
        view.findViewById(R.id.approve_ok).setOnClickListener(new HealthDismissListener(this));
        // Neither the back key nor a touch outside the window closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }
}

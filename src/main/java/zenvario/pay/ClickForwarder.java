/*
 * Passes each click to the listener that the owning dialog holds at click time. A null listener
 * makes the click do nothing.
 */
package zenvario.pay;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {
    public final PayResultDialog owner;

    public ClickForwarder(PayResultDialog dialog) {
        owner = dialog;
    }

    public void onClick(View v) {
        if (null != owner.zfbClickListener) {
            owner.zfbClickListener.onClick(v);
        }
    }
}

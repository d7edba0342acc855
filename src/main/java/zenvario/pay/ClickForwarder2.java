/*
 * Forwards clicks to the PayResultDialog's wxClickListener, read at click time, so a listener set
 * after construction still gets them; while it is null, clicks are ignored.
 */
package zenvario.pay;

import android.view.View;

public class ClickForwarder2 implements View.OnClickListener {
    public final PayResultDialog target;

    public ClickForwarder2(PayResultDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (target.wxClickListener != null) {
            target.wxClickListener.onClick(v);
        }
    }
}

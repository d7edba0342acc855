/*
 * Click listener for a CommonHeaderToolbar: mode 0 forwards to the toolbar listener's back
 * handler, and mode 1 forwards to its wallet handler.
 */
package unnamed;

import android.view.View;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

public final class HeaderToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final Object toolbar;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CommonHeaderToolbar.ToolbarListener toolbarListener = ((CommonHeaderToolbar) toolbar).toolbarListener;
                // The listener field is read at click time, so a listener set or cleared later is
                // honoured. When it is null the click is ignored.
                if (toolbarListener != null) {
                    toolbarListener.onBackClick();
                }
                return;
            }
            case 1: {
                CommonHeaderToolbar.ToolbarListener toolbarListener = ((CommonHeaderToolbar) toolbar).toolbarListener;
                if (toolbarListener != null) {
                    toolbarListener.onWalletClick();
                }
                return;
            }
            default:
                // Other modes throw NullPointerException.
                throw null;
        }
    }

    public HeaderToolbarClickListener(int mode, Object toolbar) {
        this.mode = mode;
        this.toolbar = toolbar;
    }
}

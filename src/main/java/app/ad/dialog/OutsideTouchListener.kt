/*
 * Click handler for the close view. It logs the click, and only when outsideCancel is set does it
 * set result code -2 and dismiss.
 */
package app.ad.dialog

import android.view.View
import app.support.OpLogger

class OutsideTouchListener (val dialog: OpenAdDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        OpLogger.logInfo("AdD", "outside touch")
        if (dialog.config.outsideCancel) {
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }

}

/*
 * Click listener that forwards each click to the listener EmptyView returns at click time, so a
 * listener set later is still reached, and does nothing while it returns null.
 */
package app.ads.widget

import android.view.View
import com.mc.cpyr.amazing.common.widgets.EmptyView

class ForwardingClickListener(val emptyView: EmptyView) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        emptyView.getBtnClickListener()?.onClick(view)
    }
}

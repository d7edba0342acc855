/*
 * Forwards a row click to the listener's onItemClick, passing no item or position.
 */
package app.preview.fusion

import android.view.View

class OutputClickListener(val owner: OutputAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.`this$0`.listener.onItemClick()
    }

}

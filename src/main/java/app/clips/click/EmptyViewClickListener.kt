/*
 * Forwards each click on its attached view into a performClick on the wrapped ClipsEmptyView.
 */
package app.clips.click

import android.view.View
import com.cc.bb.module_clips.view.widgets.ClipsEmptyView

class EmptyViewClickListener(private val emptyView: ClipsEmptyView) : View.OnClickListener {
    override fun onClick(view: View) {
        emptyView.performClick()
    }

}

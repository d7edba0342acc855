/*
 * Forwards a CommonToolbar click to the toolbar's listener: caseIndex 0 calls onBackClick, and 1
 * and 2 both call onDoneClick; any other index throws NullPointerException.
 */
package unnamed

import android.view.View
import com.mc.cpyr.amazing.common.widgets.CommonToolbar

// Click handlers of CommonToolbar; caseIndex selects the button.
class ToolbarClickAction(
    val caseIndex: Int,
    val capturedToolbar: Any
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                // capturedToolbar must be a CommonToolbar or this cast fails, and a null listener
                // turns the click into a no-op.
                val commonToolbar = (capturedToolbar as CommonToolbar)
                commonToolbar.listener?.onBackClick()
            }
            1 -> {
                val commonToolbar = (capturedToolbar as CommonToolbar)
                commonToolbar.listener?.onDoneClick()
            }
            2 -> {
                val commonToolbar = (capturedToolbar as CommonToolbar)
                commonToolbar.listener?.onDoneClick()
            }
            else -> throw NullPointerException()
        }
    }
}

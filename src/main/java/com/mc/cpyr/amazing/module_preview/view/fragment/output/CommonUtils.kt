package app.common.util

import androidx.fragment.app.Fragment

/**
 * Dialog helper: `CommonUtils.dialog(host).show { ... }` runs the block that shows a dialog from
 * the host fragment.
 */
object CommonUtils {
    fun dialog(host: Fragment): DialogRequest = DialogRequest(host)

    class DialogRequest(val host: Fragment) {
        fun show(block: () -> Unit) {
            // The block runs at once, on the calling thread.
            block()
        }
    }
}

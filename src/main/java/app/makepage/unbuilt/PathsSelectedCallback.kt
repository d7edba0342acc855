/*
 * Passes the list of selected paths from a picker dialog straight to the fragment's startScanTask.
 */
package app.makepage.dialog

import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import androidx.appcompat.app.AppCompatDialogFragment

class PathsSelectedCallback(private val fragment: MakePageFragment) :
    (ArrayList<String>, AppCompatDialogFragment) -> Unit {
    // The second argument is not used
    override fun invoke(paths: ArrayList<String>, rect: AppCompatDialogFragment) {
        // The list is forwarded as received.
        fragment.startScanTask(paths)
    }
}

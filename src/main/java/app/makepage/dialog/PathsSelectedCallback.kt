package app.makepage.dialog

import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import o00000oO.oOO0.ooooOOo.o000oo00

class PathsSelectedCallback(private val fragment: MakePageFragment) :
    (ArrayList<String>, o000oo00) -> Unit {
    // The second argument is not used
    override fun invoke(paths: ArrayList<String>, rect: o000oo00) {
        // All selected paths are passed on unchanged, even an empty list.
        fragment.startScanTask(paths)
    }
}

/*
 * Warns that too few pictures were chosen. If the dialog returns -1, it selects the first page
 * element that is not looping and opens the picture picker for it.
 */
package app.makepage.dialog

import app.feature.photo.make.page.R
import scan.dialog.TipsDialog
import com.mc.cpyr.amazing.module_makepage.view.fragment.MakePageFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

class ShowPictureTipsRunnable(
    private val fragment: MakePageFragment
) : Runnable {
    override fun run() {
        val dialog = TipsDialog.newInstance(
            null,
            fragment.getString(R.string.make_picture_not_enough_tips_tx),
            fragment.getString(R.string.make_picture_add_more_tips_tx)
        )
        dialog.showForResult(fragment.childFragmentManager, "MakeTipsDialogFragment").subscribeBy {
            val result = it.toInt()
            if (result == -1) {
                // With no pageLoader, the confirmation does nothing.
                val loader = fragment.pageLoader
                if (loader != null) {
                    // This stays -1 if every element loops. For example, looping flags [true,
                    // false, false] give index 1.
                    var idx = -1
                    for (i in 0 until loader.elements.size) {
                        if (!loader.elements[i].element.looping) {
                            idx = i
                            break
                        }
                    }
                    if (idx != -1) {
                        // The element is selected before openPicker, so the picker acts on the
                        // chosen slot.
                        fragment.onItemSelected(idx, fragment.bottomAdapter)
                        fragment.openPicker()
                    }
                }
            }
        }
    }

}

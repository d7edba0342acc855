/*
 * Shows the face error tips dialog in the fragment held by the given ScanDialogTask and reopens
 * the picker through openPicker whatever value it emits.
 */
package app.makepage.dialog

import io.reactivex.rxjava3.kotlin.subscribeBy
import scan.dialog.FaceErrTipsDialog

class FaceErrTipsTask(val callback: ScanDialogTask) : Runnable {

    override fun run() {
        val faceErrTipsDialog = FaceErrTipsDialog()
        faceErrTipsDialog.show(callback.fragment.childFragmentManager, "MakeFaceErrTipsDialogFragment")
            .subscribeBy { _: Int ->
                callback.fragment.openPicker()
            }
    }

}

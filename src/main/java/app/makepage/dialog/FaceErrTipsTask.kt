package app.makepage.dialog

import oo0OoooO.o00ooo.o00ooo.oO00OOoo.oOO0O
import scan.dialog.FaceErrTipsDialog

class FaceErrTipsTask(val callback: ScanDialogTask) : Runnable {

    override fun run() {
        val faceErrTipsDialog = FaceErrTipsDialog()
        // Any result from this dialog reopens the picker; the value is ignored.
        faceErrTipsDialog.show(callback.fragment.childFragmentManager, "MakeFaceErrTipsDialogFragment")
            .oOO0O { _: Int ->
                callback.fragment.openPicker()
            }
    }

}

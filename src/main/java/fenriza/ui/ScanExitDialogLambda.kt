/*
 * Handles the button picked in the scan screen's exit dialog. Any button other than positive logs
 * one event and finishes the activity. Positive logs another event and clears returnDialogShown.
 * It also calls finishLoadingIfReady, but only when the scan progress bar reads exactly 99.
 */
package fenriza.ui

import android.content.DialogInterface

import app.camera.databinding.LoadingBinding
import app.init3.EventDispatcher
import com.mc.cpyr.module_magic_camera.view.fragment.GoogleCameraScanFragment

class ScanExitDialogLambda(private val fragment: GoogleCameraScanFragment) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which != DialogInterface.BUTTON_POSITIVE) {
            EventDispatcher.logError("Z_return_popup_confirm")
            fragment.requireActivity().finish()
        } else {
            EventDispatcher.logError("Z_return_popup_cancel")
            fragment.returnDialogShown = false
            if (fragment.binding.loadingResultScanProgress.progress == 99) {
                fragment.finishLoadingIfReady()
            }
        }
    }
}

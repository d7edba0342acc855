/*
 * Reacts only to InProgress values from the observed stream. It logs the value's message, closes
 * the handling dialog if it is attached, then shows an error dialog. That dialog's result can open
 * the gallery picker.
 */
package app.changebg.impl

import android.os.Bundle
import androidx.lifecycle.Observer
import app.log.VLog
import app.common.resource.Resource.InProgress
import app.dialog2.ChangeBgImageErrorDialog as ChangeBgErrorDialog
import app.dialog2.ChangeBgHandleImageDialog
import change.background.edit.ChangeBackgroundEditActivity
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadErrorObserver<T>(private val activity: ChangeBackgroundEditActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // Values that are not InProgress are ignored.
        if (value is InProgress<*>) {
            VLog.scoped("magic:cam").log("error msg = " + value.message)
            // Checking isAdded first means the dismiss is only tried on an attached dialog. The
            // state-loss variant lets the dismiss run even after the activity has saved its state.
            if (activity.handleImageDialog.isAdded) activity.handleImageDialog.dismissAllowingStateLoss()
            val errorDialog = ChangeBgErrorDialog()
            val results = errorDialog.showForResult(activity.supportFragmentManager, "ImageErrorDialog")
            // Any choice other than -1 reopens the gallery picker
            results.subscribeBy { index ->
                if (index != -1) {
                    val bundle = Bundle().apply {
                        putString("jump_type", "ChangeBgEditActivity")
                    }
                    val galleryDialog = GalleryDialogFragment().apply {
                        arguments = bundle
                    }
                    val galleryResults = galleryDialog.showForResult(activity.supportFragmentManager, "GalleryDialogFragment")
                    // The gallery dialog's result is subscribed to, but each emitted value is
                    // dropped.
                    galleryResults.subscribe { }
                }
            }
        }
    }
}

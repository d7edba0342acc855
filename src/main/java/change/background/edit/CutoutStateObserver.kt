package change.background.edit

import androidx.lifecycle.Observer

/**
 * Watches the cutout's running state: when it ends (also after an error) the "handling the picture"
 * dialog, shown when the photo was picked, is closed.
 */
class CutoutStateObserver(val activity: ChangeBackgroundEditActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val dialog = activity.handleImageDialog
        // isAdded skips a dialog that was never shown or is already closed. State loss is allowed
        // because the cutout may end after the activity saved its state.
        if (!value && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

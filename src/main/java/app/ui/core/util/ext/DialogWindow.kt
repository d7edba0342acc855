package app.ui.core.util.ext

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Lays the dialog's window over the whole screen (a full-screen guide page shown as a dialog). */
fun DialogFragment.applyTo() {
    // No effect until the dialog and its window exist, so call it after they are made.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

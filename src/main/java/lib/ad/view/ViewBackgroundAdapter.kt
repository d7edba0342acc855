package lib.ad.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ad.impl.AdSession2.AdContainer
import app.ad.impl.LayoutIds.ViewGroupAdContainer

/**
 * Wraps a layout as the container an ad is shown in (the callers hand it to AdManagerImpl).
 */
object ViewBackgroundAdapter {

    /**
     * Each call builds a new container around the given layout; nothing is kept between calls.
     */
    @JvmStatic
    fun wrap(container: ViewGroup): AdContainer = ViewGroupAdContainer(container)

    /** Lets a dialog show only its own layout: its window gets a transparent background. */
    @JvmStatic
    fun setup(dialog: DialogFragment) {
        // Does nothing while the dialog is not created yet or has no window, since either may be
        // null.
        dialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

package app.lock.dialog.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

/**
 * A popup window made from [layoutRes] (or [contentView]) whose views [binder] sets up: [show]
 * builds it, [showPopup] shows it under an anchor, [dismissPopup] hides it and [close] hides it
 * and lets it go.
 */
class LockBinding {

    /** Sets up the popup's views. */
    fun interface Binder {
        fun bind(view: View, d: LockBinding)
    }

    var isCancelable: Boolean = true
    var context: Context? = null
    var contentView: View? = null
    var layoutRes: Int = 0
    var isCanceledOnTouchOutside: Boolean = true
    var binder: Binder? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    private var popup: PopupWindow? = null

    /** Builds the popup window (once): inflates its view and runs the binder. */
    fun show(): PopupWindow? {
        // Repeat calls return the same window, and the binder runs once until close().
        popup?.let { return it }
        // Without a context nothing is built, and showPopup then does nothing.
        val ctx = context ?: return null
        val view = contentView ?: LayoutInflater.from(ctx).inflate(layoutRes, null, false)
        // The inflated view is kept, so a rebuild after close() reuses it and runs the binder on
        // it again.
        contentView = view
        binder?.bind(view, this)
        // isCancelable is passed as the window's focusable flag.
        popup = PopupWindow(view, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, isCancelable).apply {
            isOutsideTouchable = isCanceledOnTouchOutside
            setOnDismissListener(dismissListener)
        }
        return popup
    }

    fun isPopupShowing(): Boolean = popup?.isShowing == true

    fun showPopup(anchor: View, xOff: Int, yOff: Int) {
        show()?.showAsDropDown(anchor, xOff, yOff)
    }

    fun dismissPopup() {
        popup?.dismiss()
    }

    fun close() {
        dismissPopup()
        // Dropping the window makes the next show() build a fresh one.
        popup = null
    }
}

package app.gallery.popup2

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/**
 * Touch interceptor of the folder popup: a touch outside the popup closes it and is consumed;
 * every other touch goes on to the popup's views.
 */
class TouchInterceptor(private val popup: PopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss()
            return true
        }
        // Returning false passes inside touches, and a null event, on to the popup's own views.
        return false
    }
}

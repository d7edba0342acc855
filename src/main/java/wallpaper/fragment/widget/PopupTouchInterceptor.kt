package wallpaper.fragment.widget

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/**
 * Touch interceptor of ImageInfoPopup: a touch outside the popup dismisses it.
 */
class PopupTouchInterceptor(private val popup: PopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Outside touches are consumed. All others return false and reach the popup as usual.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss()
            return true
        }
        return false
    }
}

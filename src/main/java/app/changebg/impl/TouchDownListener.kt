/*
 * Sets the activity's loading flag when a finger goes down. Returning false lets the view still
 * handle the touch.
 */
package app.changebg.impl

import android.view.MotionEvent
import android.view.View
import change.background.edit.ChangeBackgroundEditActivity

class TouchDownListener(val activity: ChangeBackgroundEditActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.isLoading = true
        }
        return false
    }
}

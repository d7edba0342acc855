package app.changebg.impl

import android.app.Activity
import change.background.edit.ChangeBackgroundEditActivity

/**
 * Called with an activity result code; RESULT_CANCELED and custom codes also finish.
 */
class FinishOnResultLambda(val activity: ChangeBackgroundEditActivity) : (Int) -> Unit {
    override fun invoke(v: Int) {
        // Close the screen unless the result was OK
        if (v != Activity.RESULT_OK) {
            activity.finish()
        }
    }
}

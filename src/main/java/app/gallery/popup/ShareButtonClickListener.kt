/*
 * Click handler for the share dialog's buttons, chosen by the index given when it is built: 0 sets
 * RESULT_OK and dismisses the dialog, while 1 and 2 share the image.
 */
package app.gallery.popup

import android.app.Activity
import android.view.View
import app.log.VLog
import app.init3.EventTracker

class ShareButtonClickListener(private val buttonIndex : Int,private val fragment : ShareDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(buttonIndex){
            0 ->{
                EventTracker.logError("Z_backgroud_save_floating_cannel_click")
                fragment.setResult(Activity.RESULT_OK)
                fragment.dismissAllowingStateLoss()
            }
            1 ->{
                EventTracker.logError("Z_backgroud_save_floating_contacts_click")
                // The share type is one less than the button index: index 1 gives type 0 and index
                // 2 gives type 1.
                ShareDialogFragment.shareImage(fragment,0)
                VLog.scoped("magic:cam").e("微信好友")
            }
            2 ->{
                EventTracker.logError("Z_backgroud_save_floating_Moments_click")
                ShareDialogFragment.shareImage(fragment,1)
            }
            else -> throw NullPointerException()
        }
    }
}

package app.ad.impl.ApiBindingFragment

import android.view.View
import app.ad.impl.data.NativeData

/**
 * Click on a native ad's click view: passed on to the ad's own click listener.
 */
class AdClickListener(private val data: NativeData) : View.OnClickListener {
    override fun onClick(v: View) {
        // Does nothing when the ad has no click listener.
        data.clickListener?.onClick(v)
    }
}

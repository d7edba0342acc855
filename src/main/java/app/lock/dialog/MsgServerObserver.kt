package app.lock.dialog

import android.view.View
import androidx.lifecycle.Observer
import app.lock.databinding.BatteryChargeBinding
import com.tz.gg.appproxy.config.bean.WinMsg

/** Shows the first lock-screen message (MsgServer) under the clock; hidden when there is none. */
class MsgServerObserver(private val fragment: BatteryChargeScreenFragment) : Observer<List<WinMsg>> {
    override fun onChanged(value: List<WinMsg>) {
        // The cast throws if the fragment's binding is of another type.
        val message = (fragment.binding as BatteryChargeBinding).message
        // Only the first message is shown. An empty list hides the view and clears its text.
        val first = value.firstOrNull()
        message.text = first?.text1 ?: ""
        message.visibility = if (first == null) View.GONE else View.VISIBLE
    }
}

package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.time.display.TimeTicker
import net.fandroidnc.pbctsfun.R

/**
 * Binding of battery_charge.xml (the lock screen page): the settings button, the clock (time, date,
 * weekday from the [TimeTicker] view model), the message line, the news container and the shimmer text.
 */
class BatteryChargeBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 3) {
    @JvmField val setting: ImageView = root.findViewById(R.id.setting)
    @JvmField val timeTv: TextView = root.findViewById(R.id.lsc_time_tv)
    @JvmField val dateTv: TextView = root.findViewById(R.id.lsc_date_tv)
    @JvmField val weekdayTv: TextView = root.findViewById(R.id.lsc_weekday_tv)
    @JvmField val message: TextView = root.findViewById(R.id.message)
    @JvmField val container: FrameLayout = root.findViewById(R.id.container)
    @JvmField val lockmainShimmer: TextView = root.findViewById(R.id.lockmain_shimmer)

    /**
     * Starts true so the first executePendingBindings fills the clock.
     */
    private var dirty = true

    var viewModel: TimeTicker? = null
        set(value) {
            field = value
            dirty = true
            requestRebind()
        }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    /**
     * Local field ids 0 to 2 match the three registrations below and the count of 3 given to the
     * constructor.
     */
    override fun executeBindings() {
        // Cleared first, so a change arriving while binding marks it dirty again.
        dirty = false
        val vm = viewModel
        // Passing null drops the earlier registration, for example after viewModel is set to null.
        // LiveData is only observed once a lifecycle owner is set.
        updateLiveDataRegistration(0, vm?.timeText)
        updateLiveDataRegistration(1, vm?.dateText)
        updateLiveDataRegistration(2, vm?.weekdayText)
        // A null view model or value leaves the text empty.
        timeTv.text = vm?.timeText?.value
        dateTv.text = vm?.dateText?.value
        weekdayTv.text = vm?.weekdayText?.value
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BatteryChargeBinding {
            val root = inflater.inflate(R.layout.battery_charge, parent, false)
            if (attachToParent) parent?.addView(root)
            return BatteryChargeBinding(root)
        }
    }
}

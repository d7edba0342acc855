package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import net.fandroidnc.pbctsfun.R

/** Binding of battery_screen.xml (the empty lock page): battery progress, percent and the ad container; no variables. */
class BatteryScreenBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * A layout without these ids fails construction with NullPointerException, since findViewById
     * gives null to a non-null field.
     */
    @JvmField val batteryProgress: LottieAnimationView = root.findViewById(R.id.battery_progress)
    @JvmField val batteryPercent: TextView = root.findViewById(R.id.battery_percent)
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.ad_container)

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BatteryScreenBinding {
            // Detached inflation keeps the returned view the layout root. addView below attaches
            // it only when asked and the parent is not null.
            val root = inflater.inflate(R.layout.battery_screen, parent, false)
            if (attachToParent) parent?.addView(root)
            return BatteryScreenBinding(root)
        }
    }
}

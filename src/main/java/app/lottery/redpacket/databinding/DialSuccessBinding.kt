package app.lottery.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import net.fandroidnc.pbctsfun.R

/**
 * Binding of dial_success.xml: holds the views the code reads; it binds no variables.
 */
class DialSuccessBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Views are found once, at construction, from the inflated root.
     */
    @JvmField val dialSucRoot: FrameLayout = root.findViewById(R.id.dial_suc_root)
    @JvmField val dialSucGoldView: MySelfGoldView = root.findViewById(R.id.dial_suc_gold_view)
    @JvmField val dialSucNumTv: TextView = root.findViewById(R.id.dial_suc_num_tv)
    @JvmField val dialSucCountDownTv: TextView = root.findViewById(R.id.dial_suc_count_down_tv)
    @JvmField val dialSucClose: ImageView = root.findViewById(R.id.dial_suc_close)
    @JvmField val dialSucBtn: TextView = root.findViewById(R.id.dial_suc_btn)
    @JvmField val dialSucFyt: FrameLayout = root.findViewById(R.id.dial_suc_fyt)

    /**
     * No variables are bound, so these hooks have nothing to do.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialSuccessBinding {
            // Inflated unattached so that the returned root is this layout's top view.
            val root = inflater.inflate(R.layout.dial_success, parent, false)
            // With a null parent the root stays detached even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // The private constructor makes inflate the only way to get this binding.
            return DialSuccessBinding(root)
        }
    }
}

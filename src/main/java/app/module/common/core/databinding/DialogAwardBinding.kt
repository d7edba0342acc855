package app.module.common.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import net.fandroidnc.pbctsfun.R

/**
 * Binding of libcommon_dialog_award.xml: holds the views the code reads; it binds no variables.
 */
class DialogAwardBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Each view is read once, while the binding is built; an id missing from the layout fails the
     * non-null check here, not at first use.
     */
    @JvmField val clContent: FrameLayout = root.findViewById(R.id.cl_content)
    @JvmField val closeView: CountDownCloseView = root.findViewById(R.id.close_view)
    @JvmField val tvBonus: TextView = root.findViewById(R.id.tv_bonus)
    @JvmField val tvAmount: TextView = root.findViewById(R.id.tv_amount)
    @JvmField val tvMessage: TextView = root.findViewById(R.id.tv_message)
    @JvmField val ivAction: FrameLayout = root.findViewById(R.id.iv_action)
    @JvmField val tvAction: TextView = root.findViewById(R.id.tv_action)
    @JvmField val flAd: FrameLayout = root.findViewById(R.id.fl_ad)

    /**
     * This binding has no variables, so invalidation, rebinding and field changes have nothing to
     * act on.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAwardBinding {
            // Inflated unattached so the returned root is this layout's view; it is added to the
            // parent only on request, and never to a null parent.
            val root = inflater.inflate(R.layout.libcommon_dialog_award, parent, false)
            if (attachToParent) parent?.addView(root)
            return DialogAwardBinding(root)
        }
    }
}

package app.lottery.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of wrong_tips_dialog.xml: holds the views the code reads; it binds no variables.
 */
class WrongTipsDialogBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Each view is read once, while the binding is built; an id missing from the layout fails the
     * non-null check here.
     */
    @JvmField val wrongTipsClose: TextView = root.findViewById(R.id.wrong_tips_close)
    @JvmField val wrongTipsSucClose: ImageView = root.findViewById(R.id.wrong_tips_suc_close)
    @JvmField val wrongTipsBtn: TextView = root.findViewById(R.id.wrong_tips_btn)
    @JvmField val wrongTipsFly: FrameLayout = root.findViewById(R.id.wrong_tips_fly)

    /**
     * With no bound variables there is nothing to invalidate or rebind, so these stay no-ops.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WrongTipsDialogBinding {
            // Inflated with attach false so the root is this layout's view; it is added to the
            // parent only on request, and never with a null parent.
            val root = inflater.inflate(R.layout.wrong_tips_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return WrongTipsDialogBinding(root)
        }
    }
}

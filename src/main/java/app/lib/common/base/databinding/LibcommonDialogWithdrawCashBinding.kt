package app.lib.common.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import net.fandroidnc.pbctsfun.R

/**
 * Binding of libcommon_dialog_withdraw_cash.xml: holds the views the code reads; it binds no variables.
 */
class LibcommonDialogWithdrawCashBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Each field needs its id in the layout. A missing one yields null from findViewById and fails
     * the non-null field with NullPointerException.
     */
    @JvmField val dialogWithdrawCashContentTv: TextView = root.findViewById(R.id.dialog_withdraw_cash_content_tv)
    @JvmField val dialogWithdrawCashTipTv: TextView = root.findViewById(R.id.dialog_withdraw_cash_tip_tv)
    @JvmField val cashProgress: CashProgressLayout = root.findViewById(R.id.dialog_withdraw_cash_progress_layout)
    @JvmField val dialogWithdrawCashBtn: TextView = root.findViewById(R.id.dialog_withdraw_cash_btn)
    @JvmField val closeBtn: ImageView = root.findViewById(R.id.close_btn)

    override fun invalidateAll() {}

    /**
     * Never pending, since no variables or observables are bound.
     */
    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonDialogWithdrawCashBinding {
            // With attachToRoot false the inflater returns the inflated view, not the parent. The
            // parent is added to by hand below, so the binding's root is always the layout root.
            val root = inflater.inflate(R.layout.libcommon_dialog_withdraw_cash, parent, false)
            if (attachToParent) parent?.addView(root)
            return LibcommonDialogWithdrawCashBinding(root)
        }
    }
}

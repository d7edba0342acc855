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
 * Binding of libcommon_dialog_money_task.xml: holds the views the code reads; it binds no variables.
 */
class LibcommonDialogMoneyTaskBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * findViewById returns null for an id missing from the layout, and assigning that to a
     * non-null field throws NullPointerException at construction.
     */
    @JvmField val dialogMoneyTaskContentTv: TextView = root.findViewById(R.id.dialog_money_task_content_tv)
    @JvmField val dialogMoneyTaskTipTv: TextView = root.findViewById(R.id.dialog_money_task_tip_tv)
    @JvmField val cashProgress: CashProgressLayout = root.findViewById(R.id.dialog_money_task_progress_layout)
    @JvmField val dialogMoneyTaskBtn: TextView = root.findViewById(R.id.dialog_money_task_btn)
    @JvmField val closeBtn: ImageView = root.findViewById(R.id.close_btn)

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonDialogMoneyTaskBinding {
            // Inflated unattached so the returned root is the layout's own root view; parent only
            // supplies layout params.
            val root = inflater.inflate(R.layout.libcommon_dialog_money_task, parent, false)
            // With a null parent, attachToParent has no effect.
            if (attachToParent) parent?.addView(root)
            return LibcommonDialogMoneyTaskBinding(root)
        }
    }
}

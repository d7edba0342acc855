package com.mc.cpyr.lib_common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import net.fandroidnc.pbctsfun.R

/**
 * Binding of libcommon_dialog_red_packet.xml: holds the views the code reads; it binds no variables.
 */
class RedPacketDialogBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Views are looked up once, at construction; a layout lacking one of these ids fails here. The
     * 0 passed up is the count of observed fields, matching the empty onFieldChange.
     */
    @JvmField val ivClose: ImageView = root.findViewById(R.id.iv_close)
    @JvmField val tvMoney: TextView = root.findViewById(R.id.tv_money)
    @JvmField val tvAnimMoney: TextView = root.findViewById(R.id.tv_anim_money)
    @JvmField val cashProgress: CashProgressLayout = root.findViewById(R.id.cash_progress)
    @JvmField val tvTip: TextView = root.findViewById(R.id.tv_tip)
    @JvmField val btnConfirm: TextView = root.findViewById(R.id.btn_confirm)

    /**
     * With no variables there is nothing to invalidate, bind or observe, so these are no-ops.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RedPacketDialogBinding {
            // Inflated unattached so the layout root itself comes back; it is added to parent only
            // when asked, and with a null parent attachToParent has no effect.
            val root = inflater.inflate(R.layout.libcommon_dialog_red_packet, parent, false)
            if (attachToParent) parent?.addView(root)
            return RedPacketDialogBinding(root)
        }
    }
}

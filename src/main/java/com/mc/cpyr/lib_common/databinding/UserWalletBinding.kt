package com.mc.cpyr.lib_common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of libcommon_view_user_wallet.xml: holds the views the code reads; it binds no variables.
 */
class UserWalletBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Looked up once at construction; a layout without these ids fails here.
     */
    @JvmField val rootLyt: LinearLayout = root.findViewById(R.id.root_lyt)
    @JvmField val userGold: TextView = root.findViewById(R.id.user_gold)

    /**
     * No variables, so all binding hooks are no-ops.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UserWalletBinding {
            // Inflated unattached and added by hand, so the layout root is what the binding wraps.
            val root = inflater.inflate(R.layout.libcommon_view_user_wallet, parent, false)
            if (attachToParent) parent?.addView(root)
            return UserWalletBinding(root)
        }
    }
}

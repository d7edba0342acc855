package com.mc.cpyr.lib_common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import net.fandroidnc.pbctsfun.R

/**
 * Binding of libcommon_view_toolbar.xml: holds the views the code reads; it binds no variables.
 */
class ToolbarBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Looked up once at construction; a missing id fails here. The 0 passed up means no observed
     * fields.
     */
    @JvmField val toolbar: FrameLayout = root.findViewById(R.id.toolbar)
    @JvmField val toolbarBack: ImageView = root.findViewById(R.id.toolbar_back)
    @JvmField val toolbarWallet: CommonUserWalletView = root.findViewById(R.id.toolbar_wallet)

    /**
     * No variables, so invalidating, binding and field changes do nothing.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolbarBinding {
            // Inflated unattached and added by hand, so the root is returned whatever
            // attachToParent is.
            val root = inflater.inflate(R.layout.libcommon_view_toolbar, parent, false)
            if (attachToParent) parent?.addView(root)
            return ToolbarBinding(root)
        }
    }
}

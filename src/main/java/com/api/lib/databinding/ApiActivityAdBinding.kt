package com.api.lib.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import android.widget.FrameLayout
import net.fandroidnc.pbctsfun.R

/**
 * Binding of api_activity_ad.xml: holds the views the code reads; it binds no variables.
 */
class ApiActivityAdBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Both views are looked up once. A layout missing either id fails construction at a null
     * check.
     */
    @JvmField val adLayout: FrameLayout = root.findViewById(R.id.ad_layout)
    @JvmField val toolbar: View = root.findViewById(R.id.toolbar)

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ApiActivityAdBinding {
            // Inflated unattached so root is the layout's own view; attachToParent then adds it,
            // and a null parent skips that step.
            val root = inflater.inflate(R.layout.api_activity_ad, parent, false)
            if (attachToParent) parent?.addView(root)
            return ApiActivityAdBinding(root)
        }
    }
}

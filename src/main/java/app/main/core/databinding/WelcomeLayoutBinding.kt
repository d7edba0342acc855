package app.main.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of welcome_layout.xml, the agreement asked a second time (WelcomeDialog2): the agreement
 * text, agree and close buttons. It binds no variables.
 */
class WelcomeLayoutBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    /**
     * Each view is read once here; an id missing from the layout fails the non-null check at
     * construction.
     */
    @JvmField val text2: TextView = root.findViewById(R.id.text2)
    @JvmField val btnAgree: TextView = root.findViewById(R.id.btn_agree)
    @JvmField val btnClose: TextView = root.findViewById(R.id.btn_close)

    /**
     * Nothing is bound to variables, so there is nothing to invalidate, rebind or watch.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WelcomeLayoutBinding {
            // Inflated unattached so the root is this layout's view; it is added to the parent
            // only when asked.
            val root = inflater.inflate(R.layout.welcome_layout, parent, false)
            if (attachToParent) parent?.addView(root)
            return WelcomeLayoutBinding(root)
        }
    }
}

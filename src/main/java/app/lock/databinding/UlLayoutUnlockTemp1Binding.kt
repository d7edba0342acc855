package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of ul__layout_unlock_temp1.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/ul__layout_unlock_temp1_0"): holds the views the code reads; it binds no variables.
 */
class UlLayoutUnlockTemp1Binding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {

    /**
     * No views are exposed and no variables are bound. Only root is of use, and these hooks do
     * nothing.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UlLayoutUnlockTemp1Binding {
            // Inflated unattached so that the returned root is the layout's own view.
            val root = inflater.inflate(R.layout.ul__layout_unlock_temp1, parent, false)
            // A null parent leaves the view detached.
            if (attachToParent) parent?.addView(root)
            return UlLayoutUnlockTemp1Binding(null, root)
        }
    }
}

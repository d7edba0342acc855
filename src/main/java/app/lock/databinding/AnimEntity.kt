package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of ec__layout_empty_screen.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/ec__layout_empty_screen_0"): holds the views the code reads; it binds no variables.
 */
class AnimEntity(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AnimEntity {
            // Inflated detached so the binding's root is the layout root. Attaching is done by
            // addView below when asked.
            val root = inflater.inflate(R.layout.ec__layout_empty_screen, parent, false)
            if (attachToParent) parent?.addView(root)
            // Passes no binding component; the public constructor lets the module's mapper supply
            // one.
            return AnimEntity(null, root)
        }
    }
}

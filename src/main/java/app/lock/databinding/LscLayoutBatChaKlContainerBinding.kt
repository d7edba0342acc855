package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of lsc__layout_bat_cha_kl_container.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/lsc__layout_bat_cha_kl_container_0"): holds the views the code reads; it binds no variables.
 */
class LscLayoutBatChaKlContainerBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {

    /**
     * The layout binds nothing, so these overrides do no work and never report pending bindings.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LscLayoutBatChaKlContainerBinding {
            // Detached inflation keeps the layout root as the binding's root. The parent, when
            // given, only supplies layout params until addView.
            val root = inflater.inflate(R.layout.lsc__layout_bat_cha_kl_container, parent, false)
            if (attachToParent) parent?.addView(root)
            return LscLayoutBatChaKlContainerBinding(null, root)
        }
    }
}

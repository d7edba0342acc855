package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of lsc__layout_dialog_lockscreen_container.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/lsc__layout_dialog_lockscreen_container_0"): holds the views the code reads; it binds no variables.
 */
class LscLayoutDialogLockscreenContainerBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    /**
     * Always false: with zero local fields there is nothing observed to change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LscLayoutDialogLockscreenContainerBinding {
            // Inflating with attachToRoot false returns the layout's own root rather than the
            // parent, and the binding needs that as its root.
            val root = inflater.inflate(R.layout.lsc__layout_dialog_lockscreen_container, parent, false)
            // A null parent is skipped, so attachToParent then has no effect.
            if (attachToParent) parent?.addView(root)
            return LscLayoutDialogLockscreenContainerBinding(null, root)
        }
    }
}

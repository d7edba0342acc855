package app.route.core.pipe.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of list.xml: the toolbar of the pipe module's pages; it binds no variables.
 */
class ListBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    /**
     * The layout binds no variables, so there is nothing to invalidate, bind or observe.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListBinding {
            // Inflated without attaching, because inflate(..., true) would return the parent
            // instead of the layout root. With a null parent, the root is never attached.
            val root = inflater.inflate(R.layout.list, parent, false)
            if (attachToParent) parent?.addView(root)
            return ListBinding(root)
        }
    }
}

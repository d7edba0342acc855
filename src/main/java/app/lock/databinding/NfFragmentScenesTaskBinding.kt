package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of nf_fragment_scenes_task.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/nf_fragment_scenes_task_0"): holds the views the code reads; it binds no variables.
 */
class NfFragmentScenesTaskBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {
    /**
     * The title and the list are looked up once, at construction.
     */
    @JvmField val taskTitleTv: android.widget.TextView = root.findViewById(R.id.task_title_tv)
    @JvmField val taskRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.task_recycler)

    /**
     * No variables are bound, so these data-binding hooks do nothing.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NfFragmentScenesTaskBinding {
            // The root is inflated unattached so that the returned view is the layout's own root.
            val root = inflater.inflate(R.layout.nf_fragment_scenes_task, parent, false)
            // The root is added to the parent only when that is asked for and a parent is given.
            if (attachToParent) parent?.addView(root)
            return NfFragmentScenesTaskBinding(null, root)
        }
    }
}

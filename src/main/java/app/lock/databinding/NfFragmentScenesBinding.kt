package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of nf_fragment_scenes.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/nf_fragment_scenes_0"): holds the views the code reads; it binds no variables.
 */
class NfFragmentScenesBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {
    /**
     * Both ids must be present in the layout, or the null from findViewById fails the non-null
     * field with NullPointerException.
     */
    @JvmField val contentLayout: android.widget.FrameLayout = root.findViewById(R.id.content_layout)
    @JvmField val closeIv: android.widget.ImageView = root.findViewById(R.id.scenes_close_iv)

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NfFragmentScenesBinding {
            // attachToRoot is false so the binding's root is the layout root; attaching happens
            // below.
            val root = inflater.inflate(R.layout.nf_fragment_scenes, parent, false)
            if (attachToParent) parent?.addView(root)
            return NfFragmentScenesBinding(null, root)
        }
    }
}

package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of nf_fragment_scenes_pre_apk.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/nf_fragment_scenes_pre_apk_0"): holds the views the code reads; it binds no variables.
 */
class NfFragmentScenesPreApkBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {
    /**
     * Each view is looked up once, when the binding is built, and is not looked up again
     * afterwards.
     */
    @JvmField val preTitleTv: android.widget.TextView = root.findViewById(R.id.pre_title_tv)
    @JvmField val preDescTv: android.widget.TextView = root.findViewById(R.id.pre_desc_tv)
    @JvmField val preCleanBtn: android.widget.TextView = root.findViewById(R.id.pre_clean_btn)
    @JvmField val preRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.pre_recycler)
    @JvmField val rootLayout: android.widget.FrameLayout = root.findViewById(R.id.root_layout)

    /**
     * The binding has no variables, so there is nothing to invalidate or execute, and nothing is
     * ever pending.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NfFragmentScenesPreApkBinding {
            // The layout is inflated unattached so that inflate returns the layout's own root and
            // not the parent. Attaching is done by hand below.
            val root = inflater.inflate(R.layout.nf_fragment_scenes_pre_apk, parent, false)
            // With a null parent, attachToParent has no effect and the view stays detached.
            if (attachToParent) parent?.addView(root)
            return NfFragmentScenesPreApkBinding(null, root)
        }
    }
}

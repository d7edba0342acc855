package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of nf_fragment_scenes_pre_app_install.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/nf_fragment_scenes_pre_app_install_0"): holds the views the code reads; it binds no variables.
 */
class NfFragmentScenesPreAppInstallBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {
    /**
     * Each view is looked up once, when the binding is built. The icon, size and button are read
     * straight from these fields.
     */
    @JvmField val preIconIv: android.widget.ImageView = root.findViewById(R.id.pre_icon_iv)
    @JvmField val preTitleTv: android.widget.TextView = root.findViewById(R.id.pre_title_tv)
    @JvmField val preDescTv: android.widget.TextView = root.findViewById(R.id.pre_desc_tv)
    @JvmField val preSizeTv: android.widget.TextView = root.findViewById(R.id.pre_size_tv)
    @JvmField val preCleanBtn: android.widget.TextView = root.findViewById(R.id.pre_clean_btn)
    @JvmField val rootLayout: android.widget.FrameLayout = root.findViewById(R.id.root_layout)

    /**
     * No variables are bound, so invalidating does nothing, and hasPendingBindings and
     * executeBindings have no work to do.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NfFragmentScenesPreAppInstallBinding {
            // Inflated without attaching so that the returned view is this layout's root. The
            // parent is only used for layout params.
            val root = inflater.inflate(R.layout.nf_fragment_scenes_pre_app_install, parent, false)
            // A null parent leaves the root detached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return NfFragmentScenesPreAppInstallBinding(null, root)
        }
    }
}

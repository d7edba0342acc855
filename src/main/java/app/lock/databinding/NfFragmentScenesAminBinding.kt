package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of nf_fragment_scenes_amin.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/nf_fragment_scenes_amin_0"): holds the views the code reads; it binds no variables.
 */
class NfFragmentScenesAminBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {
    /**
     * Every id below must exist in the layout. A missing one makes findViewById return null, and
     * construction fails with NullPointerException on the non-null field.
     */
    @JvmField val animView: com.airbnb.lottie.LottieAnimationView = root.findViewById(R.id.anim_view)
    @JvmField val loadProgress: android.widget.ProgressBar = root.findViewById(R.id.load_progress)
    @JvmField val closeIv: android.widget.ImageView = root.findViewById(R.id.scenes_close_iv)
    @JvmField val appNameTv: android.widget.TextView = root.findViewById(R.id.app_name_tv)
    @JvmField val rootLayout: android.widget.FrameLayout = root.findViewById(R.id.root_layout)

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NfFragmentScenesAminBinding {
            // Inflated without attaching so the binding's root is the layout root, not the parent.
            val root = inflater.inflate(R.layout.nf_fragment_scenes_amin, parent, false)
            if (attachToParent) parent?.addView(root)
            return NfFragmentScenesAminBinding(null, root)
        }
    }
}

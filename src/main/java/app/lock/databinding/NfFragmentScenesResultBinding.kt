package app.lock.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of nf_fragment_scenes_result.xml (module com.tz.scenes' mapper makes it from a view tagged
 * "layout/nf_fragment_scenes_result_0"): holds the views the code reads; it binds no variables.
 */
class NfFragmentScenesResultBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent as Any?, root, 0) {
    /**
     * The Lottie view and both text views are found once, at construction, from the root passed
     * in.
     */
    @JvmField val lottieView: com.airbnb.lottie.LottieAnimationView = root.findViewById(R.id.lottie_view)
    @JvmField val resultTitleTv: android.widget.TextView = root.findViewById(R.id.result_title_tv)
    @JvmField val resultDescTv: android.widget.TextView = root.findViewById(R.id.result_desc_tv)

    /**
     * No variables are bound, so the hooks below have nothing to invalidate, execute or report.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NfFragmentScenesResultBinding {
            // Inflated unattached so that inflate returns this layout's root view and not the
            // parent.
            val root = inflater.inflate(R.layout.nf_fragment_scenes_result, parent, false)
            // A null parent means the root is returned detached, whatever attachToParent says.
            if (attachToParent) parent?.addView(root)
            return NfFragmentScenesResultBinding(null, root)
        }
    }
}

package app.lottery.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import net.fandroidnc.pbctsfun.R

/**
 * Binding of libcommon_fragment_loading_dialog.xml: holds the views the code reads; it binds no variables.
 */
class LibcommonFragmentLoadingDialogBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {


    /**
     * No views are exposed and no variables are bound. Only root is of use.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonFragmentLoadingDialogBinding {
            // Inflated unattached so that the returned root is this layout's view.
            val root = inflater.inflate(R.layout.libcommon_fragment_loading_dialog, parent, false)
            // A null parent leaves the root detached.
            if (attachToParent) parent?.addView(root)
            // The private constructor makes inflate the only way to get this binding.
            return LibcommonFragmentLoadingDialogBinding(root)
        }
    }
}

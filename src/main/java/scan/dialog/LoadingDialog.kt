/*
 * Shows a loading dialog that is sized to its content over a transparent window background, and
 * logs an event when it appears. The size and background overrides replace the base dialog's
 * values. ViewBackgroundAdapter.setup is handed the fragment once its activity is created.
 */
package scan.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.init3.EventTracker
import app.ui.databinding.LoadingBinding as MakeFragmentLoadingBinding
import lib.ad.view.ViewBackgroundAdapter
import app.base.lib.core.dialog.BaseDialogFragment

class LoadingDialog  : BaseDialogFragment() {

    lateinit var binding: MakeFragmentLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MakeFragmentLoadingBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //埋点
        EventTracker.logError("Z_photo_make_page_compoundloading_show")
        ViewBackgroundAdapter.setup(this)
    }

    /**
     * WRAP_CONTENT for both height and width lets the inflated layout decide the dialog's size.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * A transparent drawable leaves only the inflated layout visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

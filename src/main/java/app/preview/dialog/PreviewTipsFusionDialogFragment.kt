/*
 * Shows a full-screen dialog with a transparent background and three tap targets. Each tap reports
 * a distinct negative code through dismissWithResult and then closes the dialog: iconImage sends
 * -2, actionRow sends -1 and titleText sends -3. The binding is kept nullable and read with safe
 * calls, so no listener is attached if createBinding has not run.
 */
package app.preview.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.preview.binding.DialogBinding as PreviewTipsFusionDialogFragmentBinding
import app.base.core.lib.util.screen.ScreenSize
import app.base.lib.core.dialog.BaseDialogFragment
import app.common.util.setDebouncedClickListener
import lib.ad.view.ViewBackgroundAdapter

class PreviewTipsFusionDialogFragment : BaseDialogFragment() {
    /**
     * Stays null until createBinding assigns it.
     */
    private var binding: PreviewTipsFusionDialogFragmentBinding? = null

    override fun getDialogWidth(): Int = ScreenSize.getScreenWidth()

    override fun getDialogHeight(): Int = ScreenSize.getScreenHeight()

    override fun getBackgroundDrawable(): Drawable {
        // 设置透明背景
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = PreviewTipsFusionDialogFragmentBinding.inflate(inflater, container, false)
        // The qualifier is needed because the local val binding shadows this property.
        this@PreviewTipsFusionDialogFragment.binding = binding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewBackgroundAdapter.setup(this)

        // The receiver can tell the three taps apart only by these codes.
        binding?.iconImage?.setDebouncedClickListener {
            dismissWithResult(-2)
            dismissAllowingStateLoss()
        }

        binding?.actionRow?.setDebouncedClickListener {
            dismissWithResult(-1)
            dismissAllowingStateLoss()
        }

        binding?.titleText?.setDebouncedClickListener {
            dismissWithResult(-3)
            dismissAllowingStateLoss()
        }
    }


}

/*
 * Full-screen dialog with a transparent background that shows an ad in its frame and closes only
 * through its image view. onActivityCreated uses the binding kept by createBinding to block
 * cancelling, wire the close click and start the ad, with AdStatusLogger receiving the ad's status
 * updates.
 */
package app.preview.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.lib.util.screen.ScreenSize
import app.base.lib.core.dialog.BaseDialogFragment
import lib.data.base.ext.setOnClickAction
import app.camera.utils.VideoAdHelper
import app.shared.core.res.strings.render.BannerNativeRender
import app.preview.binding.SuccessDialogBinding as PreviewNotifyDialogFragmentBinding
import app.common.util.dpToPx

class PreviewNotifyDialogFragment : BaseDialogFragment() {

    /**
     * Null until createBinding runs; the calls below skip their work while it is null.
     */
    var binding: PreviewNotifyDialogFragmentBinding? = null

    override fun getDialogWidth(): Int {
        return ScreenSize.width()
    }

    override fun getDialogHeight(): Int {
        return ScreenSize.height()
    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PreviewNotifyDialogFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Neither outside touches nor cancel close the dialog; key events go to BackKeyListener.
        dialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnKeyListener(BackKeyListener())
        }

        // dismissAllowingStateLoss lets the close go through even after the host state has been
        // saved.
        binding?.imageView?.setOnClickAction { setResultCode(-2); dismissAllowingStateLoss() }

        binding?.frame?.let {
            // The ad is bound to viewLifecycleOwner, so it follows the dialog's view rather than
            // the fragment.
            VideoAdHelper.show(
                "bc_msg",
                it, viewLifecycleOwner,
                BannerNativeRender(height = requireContext().dpToPx(146)),
                AdStatusLogger
            )
        }
    }

    override fun onPreviewClosed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

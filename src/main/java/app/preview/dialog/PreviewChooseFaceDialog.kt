/*
 * Shows a full-width sheet anchored to the bottom of the screen, with three tappable views.
 * Tapping tipsContainer records BUTTON_POSITIVE and tipsBody records BUTTON_NEUTRAL as the result
 * code before dismissing. Tapping tipsIcon dismisses without setting any code.
 */
package app.preview.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.core.lib.util.screen.ScreenSize
import lib.data.base.ext.setOnClickAction
import app.preview.binding.PickerOptionsBinding as PreviewDialogChooseFaceBinding

class PreviewChooseFaceDialog : BaseDialogFragment() {


    var binding: PreviewDialogChooseFaceBinding? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = PreviewDialogChooseFaceBinding.inflate(inflater, container, false)
        return binding!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each handler ends with dismissAllowingStateLoss, which dismisses even if the host's
        // state has already been saved.
        binding?.tipsContainer?.setOnClickAction {
            setResultCode(Dialog.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }

        binding?.tipsBody?.setOnClickAction {
            setResultCode(Dialog.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
        binding?.tipsIcon?.setOnClickAction {
            dismissAllowingStateLoss()
        }
    }
    override fun onDismissed() {

    }

    /**
     * Bottom gravity, screen width and wrap-content height together make the dialog span the
     * screen along its lower edge.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getWidth(): Int {
        return ScreenSize.width()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
}

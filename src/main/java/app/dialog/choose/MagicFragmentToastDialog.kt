/*
 * Shows a short toast-style dialog with a message and a success or failure JSON animation, both
 * chosen from the fragment arguments, and dismisses itself when the animation ends. The binding is
 * created in createBinding and read in onActivityCreated, so that order must hold. onStart removes
 * the window dim, and the background is a translucent dark rounded rectangle.
 */
package app.dialog.choose

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.ui.drawable.RoundRectDrawable
import app.camera.databinding.MagicFragmentToastDialogBinding
import app.common.util.dpToPx as dip

class MagicFragmentToastDialog : BaseDialogFragment() {

    private lateinit var binding: MagicFragmentToastDialogBinding
    /**
     * Defaults apply when no arguments are set: no text and the success animation.
     */
    private var toastText : String = ""
    private var toastResult : Boolean = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding =
            MagicFragmentToastDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            // A missing "toast_param" key gives an empty message, and a missing "toast_result" key
            // counts as success.
            toastText = bundle.getString("toast_param", "")
            toastResult = bundle.getBoolean("toast_result", true)
        }
        binding.magicToastTips.text = toastText

        // Only an explicit false selects the failure animation.
        if (!toastResult) {
            binding.magicToastAnim.setAnimation("toast_fail_anim.json")
        } else {
            binding.magicToastAnim.setAnimation("toast_suc_anim.json")
        }
        binding.magicToastAnim.playAnimation()
        // On animation end, dismissAllowingStateLoss avoids an exception if the host has already
        // saved its state.
        binding.magicToastAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(anim: Animator) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attr = window?.attributes
        // A dim of 0 leaves the screen behind undarkened, and the attributes must be assigned back
        // to the window to take effect.
        attr?.dimAmount = 0f
        window?.attributes = attr
    }

    override fun createDialogBackground(): Drawable {
        // 0xCC222222 is ARGB, with alpha 0xCC (about 80%) over dark gray. The literal exceeds Int
        // range, so it is a Long and needs toInt.
        val background = RoundRectDrawable(context, 0xCC222222.toInt())
        // The 12dp corner radius is set only while a context is attached; otherwise corners stay
        // square.
        context?.let { ctx ->
            background.setRadius(ctx.dip(12))
        }
        return background
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onDismissDialog() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

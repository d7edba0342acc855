/*
 * Shows a punch-in result popup whose looping Lottie animation, confirm-button background and
 * reported analytics event depend on the boolean argument param_morning. The view binding is
 * captured in createBinding, and onActivityCreated relies on it being set when it reads the
 * arguments and wires the buttons. When there are no arguments, no animation or background is
 * chosen, but both buttons are still wired to dismiss.
 */
package app.guide.dialog

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.guide.R
import app.ui.binding.BannerDialogBinding as TplistDialogDailyAttendanceBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.core.lib.util.screen.ScreenSize
import app.init3.EventDispatcher
import com.tool.click.util.setOnSafeClickListener as onSafeClick
import kotlin.math.roundToInt

/**
 * 每日打卡结果弹窗，按准点与迟到展示不同的动画和按钮背景
 */
class DailyAttendanceDialog : BaseDialogFragment() {

    /**
     * Assigned in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TplistDialogDailyAttendanceBinding

    /**
     * Height is 61% of the screen height; a 2000-pixel-tall screen gives about 1220 before
     * roundToInt.
     */
    override fun getDialogHeight(): Int = (ScreenSize.height() * 0.61).roundToInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false leaves attaching the view to the fragment, and apply keeps a typed
        // reference while the base binding type is returned.
        return TplistDialogDailyAttendanceBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without an attached context nothing below runs, including the button wiring, because the
        // drawables need a context.
        val context = context ?: return
        val arguments = arguments
        if (arguments != null) {
            // A missing key reads as false, so the late variant is the default.
            val isMorning = arguments.getBoolean("param_morning", false)
            if (isMorning) {
                binding.lottieView.apply {
                    // The image folder and the JSON file come from the same asset directory so the
                    // animation can find its bitmaps.
                    setImageAssetsFolder("lottie/on_time_sign/images")
                    setAnimation("lottie/on_time_sign/data.json")
                    repeatCount = ValueAnimator.INFINITE
                    playAnimation()
                }
                binding.success.background =
                    ContextCompat.getDrawable(context, R.drawable.tplist_shape_bg_green)
                // Each branch reports its own event, so on-time and late popups are counted
                // separately.
                EventDispatcher.onEvent("Z_photo_morning_page_morning_popup_show")
            } else {
                binding.lottieView.apply {
                    setImageAssetsFolder("lottie/late_sign/images")
                    setAnimation("lottie/late_sign/data.json")
                    repeatCount = ValueAnimator.INFINITE
                    playAnimation()
                }
                binding.success.background =
                    ContextCompat.getDrawable(context, R.drawable.tplist_shape_bg_blue)
                EventDispatcher.onEvent("Z_photo_morning_page_late_popup_show")
            }
        }

        // Both buttons only dismiss, and dismissAllowingStateLoss does not throw if the click
        // lands after the state has been saved.
        binding.close.onSafeClick {
            this.dismissAllowingStateLoss()
        }
        binding.success.onSafeClick {
            this.dismissAllowingStateLoss()
        }
    }

    override fun resetState() {

    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

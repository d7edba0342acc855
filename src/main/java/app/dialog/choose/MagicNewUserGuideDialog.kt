/*
 * Shows a new-user guide dialog that promotes one face effect other than the one passed in the
 * "face_type" argument. The argument is matched to a FaceType, defaulting to BACK_CHILDHOOD, and
 * its ordinal is excluded from 0..3. A random remaining index picks the image and texts. The close
 * button passes -2 and the main button passes that index to notifyResult, and both then dismiss.
 */
package app.dialog.choose

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.R
import app.base.lib.core.dialog.BaseDialogFragment
import app.log.VLog
import app.camera.databinding.MagicNewUserGuideDialogBinding
import lib.data.base.ext.clickNoRepeat as singleClick
import app.kvstore.ClickTracker
import com.mc.cpyr.lib_camera.FaceType

class MagicNewUserGuideDialog : BaseDialogFragment() {

    private lateinit var binding: MagicNewUserGuideDialogBinding
    private var faceType : String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding =
            MagicNewUserGuideDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Disabling cancel and outside touch, and swallowing Back, leaves the two buttons as the
        // only ways to close.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        val bundle = arguments
        if (bundle != null) {
            // A missing key falls back to an empty string.
            faceType = bundle.getString("face_type", "")
            VLog.scoped("magic:cam").d("类型为 = $faceType")
        }

        // Takes the first FaceType whose value equals the argument. No match, or any exception,
        // falls back to BACK_CHILDHOOD.
        val currentFaceType = try {
            val enumValueOf = FaceType.values()
            enumValueOf.find { it.value == faceType } ?: FaceType.BACK_CHILDHOOD
        } catch (ex : Exception) {
            FaceType.BACK_CHILDHOOD
        }

        VLog.scoped("magic:cam").d("类型数为 = ${currentFaceType.ordinal}")

        // 实现随机数但要排除当前等于选项的选项
        val randomValue = (0..3).filter { it != currentFaceType.ordinal }.random()

        VLog.scoped("magic:cam").d("随机数为 = ${randomValue}")
        val access = FaceType.AGE_CHANGE

        // Every index the filter can yield lies in 0..3, so exactly one branch sets the drawable,
        // title and subtitle.
        when(randomValue) {
            0 -> {
                binding.guildImage.setImageResource(R.drawable.magic_camera_img_pop_bl)
                binding.guildTips.text = "一键变老"
                binding.guildTips2.text = "神奇！看看未来的自己"
            }
            1 -> {
                binding.guildImage.setImageResource(R.drawable.magic_camera_img_pop_tn)
                binding.guildTips.text = "一键回到童年"
                binding.guildTips2.text = "还记得你小时候的模样吗"
            }
            2 -> {
                binding.guildImage.setImageResource(R.drawable.magic_camera_img_pop_mhl)
                binding.guildTips.text = "一键漫画脸"
                binding.guildTips2.text = "神奇！一键变成动漫主角"
            }
            3 -> {
                binding.guildImage.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
                binding.guildTips.text = "一键换性别"
                binding.guildTips2.text = "神奇！原来长这样"
            }
        }

        // Records the click, then reports -2 as the close result before dismissing.
        binding.guildClose.setOnClickListener {
            ClickTracker.trackTiroPopupClick()
            notifyResult(-2)
            dismissAllowingStateLoss()
        }

        // Reports the same index that chose the shown content, so the receiver knows which effect
        // was offered.
        binding.guildBtn.singleClick { _ ->
            notifyResult(randomValue)
            dismissAllowingStateLoss()
        }
    }

    override fun createDialogBackground(): Drawable {
        // A transparent background leaves all visuals to the inflated layout.
        return ColorDrawable(Color.TRANSPARENT)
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

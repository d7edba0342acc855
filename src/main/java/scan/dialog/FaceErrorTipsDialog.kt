/*
 * Shows a popup with two tappable views and logs an event when it is shown and on each tap. The
 * binding created in onCreateView is read in onActivityCreated, so the view must be inflated
 * first. The action button reports DialogInterface.BUTTON_POSITIVE through notifyResult and then
 * dismisses, while the title text only dismisses.
 */
package scan.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.init3.EventTracker
import app.ui.databinding.ResultCardBinding as MakeFragmentFaceErrTipsDialogBinding
import app.base.lib.core.dialog.BaseDialogFragment

class FaceErrorTipsDialog : BaseDialogFragment() {
    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MakeFragmentFaceErrTipsDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = MakeFragmentFaceErrTipsDialogBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //埋点
        EventTracker.logError("Z_photo_nodetected_popup_show")
        binding.actionButton.setOnClickListener(FaceErrorTipsClickListener(0))
        binding.titleText.setOnClickListener(FaceErrorTipsClickListener(1))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * number picks the action: 0 logs, sends BUTTON_POSITIVE and dismisses, and 1 logs and
     * dismisses with no result. Any other value does nothing.
     */
    inner class FaceErrorTipsClickListener(private val number: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            when (number) {
                0 -> {
                    //重新上传
                    EventTracker.logError("Z_photo_nodetected_popup_reupload_clic")
                    this@FaceErrorTipsDialog.notifyResult(DialogInterface.BUTTON_POSITIVE)
                    // dismissAllowingStateLoss still closes the dialog after the host state has
                    // been saved, where dismiss would throw IllegalStateException.
                    this@FaceErrorTipsDialog.dismissAllowingStateLoss()
                }
                1 -> {
                    //关闭
                    EventTracker.logError("Z_photo_nodetected_popup_cannel")
                    this@FaceErrorTipsDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

}

/*
 * Shows a two-button confirmation dialog. Its title, subtitle and button texts come from the
 * arguments Bundle that newInstance builds. onActivityCreated copies them into the binding created
 * in onCreateView. Cancel reports BUTTON_NEGATIVE and confirm reports BUTTON_POSITIVE through
 * notifyResult, and each logs an event and then dismisses.
 */
package scan.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.init3.EventTracker
import app.resource.ids.StringResources
import app.ui.databinding.DialogCardBinding as MakeFragmentTipsBinding
import app.base.di.AppComponentHolder.AppStrings
import app.base.lib.core.dialog.BaseDialogFragment

class TipsDialog : BaseDialogFragment() {

    lateinit var binding: MakeFragmentTipsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding = MakeFragmentTipsBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //埋点
        EventTracker.logError("Z_photo_make_page_return_popup_show")

        // Both values are null when the fragment was built without arguments, for example through
        // the constructor instead of newInstance.
        val title = arguments?.getString("title")
        val subTitle = arguments?.getString("subTitle")

        // 其他支持参数
        arguments?.getString(PARAM_TXT_CONFIRM)?.run {
            binding.confirm.setText(this)
        }
        arguments?.getString(PARAM_TXT_CANCEL)?.run {
            binding.cancel.setText(this)
        }
        // A null or empty title hides the view, so newInstance(null, "x") shows only the subtitle.
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.setText(title)
        }
        // The subtitle is set without a null check, and its visibility is never changed.
        binding.subTitle.setText(subTitle)

        binding.cancel.setOnClickListener(TipsDialogClickListener(0))
        binding.confirm.setOnClickListener(TipsDialogClickListener(1))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {


        // 其他支持参数
        private  const val PARAM_TXT_CONFIRM = "param_txt_confirm"
        private  const val PARAM_TXT_CANCEL = "param_txt_cancel"




        /**
         * Puts all four values into the Bundle under the keys that onActivityCreated reads back.
         * The button texts default to string resources looked up through AppStrings on each call.
         */
        fun newInstance(
            title: String?,
            subTitle: String,

            // 其他支持参数
            confirmTxt: String = AppStrings.getString(StringResources.make_tips_confirm_tx),
            cancelTxt: String = AppStrings.getString(StringResources.make_tips_cancel_tx)
        ): TipsDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("subTitle", subTitle)

            // 其他支持参数
            args.putString(PARAM_TXT_CONFIRM, confirmTxt)
            args.putString(PARAM_TXT_CANCEL, cancelTxt)

            val fragment = TipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 0 is cancel and 1 is confirm, matching the listeners attached in onActivityCreated. Other
     * values do nothing.
     */
    inner class TipsDialogClickListener(private val number: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            when (number) {
                0 -> {
                    //取消
                    EventTracker.logError("Z_photo_make_page_return_popup_cancel")
                    this@TipsDialog.notifyResult(DialogInterface.BUTTON_NEGATIVE)
                    this@TipsDialog.dismissAllowingStateLoss()
                }
                1 -> {
                    //确定
                    EventTracker.logError("Z_photo_make_page_return_popup_confirm")
                    this@TipsDialog.notifyResult(DialogInterface.BUTTON_POSITIVE)
                    this@TipsDialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}

/*
 * Shows a confirm/cancel prompt built from fragment arguments. newInstance packs the title,
 * subtitle and both button labels into a bundle. onActivityCreated reads them back, hides the
 * title when it is blank, and wires each button to a TipsClickListener. The listener maps its
 * action number to a result code on the dialog and then dismisses it.
 */
package app.preview.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.di.AppComponentHolder.AppStrings
import app.preview.R
import app.preview.binding.ConfirmDialogBinding as PreviewFragmentTipsBinding

class PreviewTipsDialog : BaseDialogFragment() {


    /**
     * lateinit: onActivityCreated relies on createBinding having run first, otherwise this access
     * throws.
     */
    lateinit var binding: PreviewFragmentTipsBinding
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = PreviewFragmentTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val title = arguments?.getString("title")
        val subTitle = arguments?.getString("subTitle")
        val confirmTxt = arguments?.getString("param_txt_confirm")
        // A null label keeps the text from the layout; newInstance always supplies one, so this
        // happens only for instances built without it.
        if (confirmTxt != null) {
            binding.confirm.text = confirmTxt
        }
        val cancelTxt = arguments?.getString("param_txt_cancel")
        if (cancelTxt != null) {
            binding.cancel.text =cancelTxt
        }
        // A null or empty title hides the view entirely, e.g. newInstance(null, "msg") leaves only
        // the subtitle.
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text =title
        }
        binding.subTitle.text = subTitle

        // In TipsClickListener, action 1 maps to BUTTON_NEGATIVE and action 2 to BUTTON_POSITIVE.
        binding.cancel.setOnClickListener(TipsClickListener(1, this))
        binding.confirm.setOnClickListener(TipsClickListener(2, this))
    }

    override fun onDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * The default labels are looked up from string resources on each call.
         */
        fun newInstance(
            title: String?, subTitle: String,
            confirmTxt:String = AppStrings.getString(
                R.string.preview_tips_confirm_tx
            ),
            cancelTxt:String = AppStrings.getString(
                R.string.preview_tips_cancel_tx
            ),
        ): PreviewTipsDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("subTitle", subTitle)
            args.putString("param_txt_confirm",confirmTxt)
            args.putString("param_txt_cancel",cancelTxt)
            val fragment = PreviewTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    class TipsClickListener(
        private val action: Int, private val dialog: PreviewTipsDialog
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Any other action value sets no code but still dismisses.
            when (action) {
                2 -> {
                    dialog.setResultCode(Dialog.BUTTON_POSITIVE)
                }

                1 -> {
                    dialog.setResultCode(Dialog.BUTTON_NEGATIVE)
                }
            }
            dialog.dismissAllowingStateLoss()
        }
    }
}

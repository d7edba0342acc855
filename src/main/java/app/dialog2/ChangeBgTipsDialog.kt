/*
 * Shows a title and subtitle passed in the arguments, inside a dialog that only its cancel or
 * confirm button can close, since back presses and outside touches are blocked. Each button gets a
 * TipsClickListener that logs an event, sets result -1 or -3 and dismisses.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lib.camera.strings.bindings.ChangeBgDialogTipsBinding
import app.base.lib.core.dialog.BaseDialogFragment

class ChangeBgTipsDialog : BaseDialogFragment() {
    lateinit var binding: ChangeBgDialogTipsBinding
    private var title: String = ""
    private var subTitle: String = ""
    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onPrepareDialog() {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (dialog != null) {
            dialog?.setCancelable(false)
        }
        if (dialog != null) {
            dialog?.setCanceledOnTouchOutside(false)
        }
        if (dialog != null) {
            dialog?.setOnKeyListener(BackKeyListener())
        }
        val args = arguments

        // Reads the keys "param_title" and "param_subTitle". A missing key or absent arguments
        // leave the text empty.
        args?.let {
            title = it.getString("param_title", "")
            subTitle = it.getString("param_subTitle", "")
        }

        binding.run {
            tipsTitle.text = title
            tipsSubTitle.text = subTitle
            // In TipsClickListener, index 0 maps to cancel and index 1 maps to confirm.
            tipsCancel.setOnClickListener(TipsClickListener(0, this@ChangeBgTipsDialog))
            tipsConfirm.setOnClickListener(TipsClickListener(1, this@ChangeBgTipsDialog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

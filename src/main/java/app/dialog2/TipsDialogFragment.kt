/*
 * Shows a confirmation dialog whose title, subtitle and cancel-button visibility come from
 * fragment arguments. All setup happens in onActivityCreated: it reads the arguments, fills the
 * binding inflated in createView, and wires each button to record a result code through
 * setResultCode and then dismiss. Touches outside and the back key are blocked, so one of the two
 * buttons has to end the dialog.
 */
package app.dialog2

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.lib.camera.strings.bindings.MagicDialogTipsBinding

class TipsDialogFragment : BaseDialogFragment() {

    private var title: String = ""
    private var hideCancel = false
    private var subTitle: String = ""
    lateinit var binding: MagicDialogTipsBinding

    /**
     * These are the argument Bundle keys read in onActivityCreated.
     */
    companion object {
        private const val TITLE = "param_title"
        private const val SUB_TITLE = "param_subTitle"
        private const val HIDE_CANCEL = "hide_cancel"
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicDialogTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // If there are no arguments, or a key is absent, the title and subtitle stay empty and the
        // cancel button stays visible.
        arguments?.let {
            title = it.getString(TITLE, "")
            subTitle = it.getString(SUB_TITLE, "")
            hideCancel = it.getBoolean(HIDE_CANCEL, false)
        }
        binding.tipsTitle.text = title
        binding.tipsSubTitle.text = subTitle
        // With GONE the cancel button takes no space, which leaves the confirm button as the only
        // way out.
        binding.tipsCancelBtn.visibility = if (hideCancel) View.GONE else View.VISIBLE
        binding.tipsCancelBtn.setOnClickListener {
            // The cancel button records -1 and the confirm button records -3.
            // dismissAllowingStateLoss closes the dialog even after the host's state has been
            // saved.
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        binding.confirmBtn.setOnClickListener {
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetachView() {
    }
}

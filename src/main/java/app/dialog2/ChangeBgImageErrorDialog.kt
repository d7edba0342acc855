/*
 * Asks the user about an image error in a dialog that ignores back presses and outside touches, so
 * only its two buttons close it. The cancel and confirm buttons each get an
 * ImageErrorClickListener with index 0 or 1. That listener sets result code -1 or -3 and
 * dismisses.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lib.camera.strings.bindings.ChangeBgDialogImageErrorBinding
import app.base.lib.core.dialog.BaseDialogFragment

class ChangeBgImageErrorDialog : BaseDialogFragment() {
    lateinit var binding: ChangeBgDialogImageErrorBinding

    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgDialogImageErrorBinding.inflate(inflater, container, false)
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
        binding.run {
            // The index picks the branch in ImageErrorClickListener: 0 is cancel and 1 is confirm.
            tipsCancel.setOnClickListener(ImageErrorClickListener(0, this@ChangeBgImageErrorDialog))
            tipsConfirm.setOnClickListener(ImageErrorClickListener(1, this@ChangeBgImageErrorDialog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

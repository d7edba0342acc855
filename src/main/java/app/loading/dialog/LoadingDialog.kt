/*
 * Shows a full-screen dialog with a transparent window that holds only the loading layout, with no
 * text. It implements the show and dismiss callbacks of the loading interface. Those callbacks
 * check the showing state first, so repeated calls do nothing. The dialog's content is built
 * lazily in onCreate, on the first show.
 */
package app.loading.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.card.binding.LoadingDialogBinding as CommonDialogLoadingBinding
import app.ui.common.loading.LoadingCallback

/**
 * 加载等待提示框，带有快速展示和关闭的操作。
 */
class LoadingDialog(context: Context) : Dialog(context), LoadingCallback {

    /**
     * The isShowing check makes repeated show requests harmless.
     */
    override fun onShow() {
        if (!isShowing) {
            show()
        }
    }

    override fun onMessage(message: String) {
        // 此提示框不显示文字
    }

    /**
     * Only false has an effect. Passing true does not restore cancel-on-back or cancel-on-touch
     * after an earlier false.
     */
    fun setCancelableFlag(flag: Boolean) {
        if (!flag) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Back still reaches the key listener when the dialog is not cancelable, so this
            // listener consumes it.
            setOnKeyListener(BackKeyListener())
        }
    }

    /**
     * The guard avoids dismissing a dialog that was never shown or is already closed.
     */
    override fun onDismiss() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context
        val contentView = FrameLayout(context).also {
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false returns the unattached root, which is then added to
        // the wrapper explicitly.
        val binding = CommonDialogLoadingBinding.inflate(inflater, contentView, false)
        binding.let {
            contentView.addView(it.root)
        }
        setContentView(contentView)
        // Without a transparent window background, the default dialog frame would show around the
        // loading card.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

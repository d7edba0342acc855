/*
 * Shows a loading dialog that the user can't dismiss, over a transparent window background.
 * createView inflates and stores the binding. onActivityCreated then turns off cancelling and
 * consumes the back key, so only code can close the dialog.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.lib.camera.strings.bindings.ChangeBgHandleImageAniDialogBinding

/**
 * 设置锁屏/壁纸 - loading
 */
class ChangeBgHandleImageDialog : BaseDialogFragment() {

    /**
     * Set in createView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangeBgHandleImageAniDialogBinding

    override fun getDialogTheme(): Int = super.getDialogTheme()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgHandleImageAniDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key marks the event as handled, so the dialog is not closed
        // by it.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onDetachView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getAnimationStyle(): Int = super.getAnimationStyle()

    /**
     * A transparent window background lets only the inflated layout show.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)


}

/*
 * Defines a full-screen loading dialog: width and height are both MATCH_PARENT, the window
 * background is transparent and the content comes from the loading layout binding. Several
 * overrides only call through to the base class.
 */
package app.lottery.redpacket.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.base.lib.core.dialog.BaseDialogFragment
import app.lottery.redpacket.databinding.LibcommonFragmentLoadingDialogBinding

class LoadingDialogFragment : BaseDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * MATCH_PARENT here and in getDialogWidth makes the dialog fill the whole window area.
     */
    override fun getDialogHeight(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun onSetupComplete() {
    }

    override fun getDialogWidth(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        return LibcommonFragmentLoadingDialogBinding.inflate(layoutInflater, container, false)
    }

    /**
     * With a transparent drawable, only the inflated layout is drawn over the full-screen window,
     * and whatever lies behind shows through around it.
     */
    override fun createBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setResult(WindowManager.LayoutParams.WRAP_CONTENT)
    }
}

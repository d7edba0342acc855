/*
 * Base for full-screen data-binding dialogs with a transparent background that the user cannot
 * close with Back, an outside tap or cancel. Subclasses supply createBinding, which inflateBinding
 * calls and stores in binding; onDestroyView then calls the onViewDestroyed hook. show displays
 * the dialog only when money is left and the network flag is on.
 */
package app.lottery.redpacket.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.bank.account.money.handler.MoneyManager
import app.telsalia.NetworkUpdateScheduler
import app.base.core.lib.util.screen.ScreenSize
import app.base.lib.core.dialog.BaseDialogFragment

abstract class BaseBindingDialog<T : ViewDataBinding> : BaseDialogFragment() {

    override fun getDialogWidth(): Int {
        return ScreenSize.width()
    }

    override fun getDialogHeight(): Int {
        return ScreenSize.height()
    }

    /**
     * Assigned only in inflateBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, parent)
        return binding
    }

    abstract override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Reassigning attributes after changing dimAmount pushes the 0.8 dim to the window.
        dialog?.window?.apply {
            attributes?.dimAmount = 0.8f
            this.attributes = attributes
        }
    }
    override fun getDialogBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val moneyManager = MoneyManager.instance
        moneyManager.initComponent()
        val component = moneyManager.component
        // For example, totalMoney 10 and money 10 give 0, so nothing is shown and the caller gets
        // no signal.
        val has_money = component.totalMoney - component.money > 0f
        val has_net = NetworkUpdateScheduler.enabled
        if (has_money && has_net){
            super.show(manager, tag)
        }
    }
}

/*
 * Shows a routed dialog with the user's current balance, how much more is needed to reach a
 * withdrawal threshold, and a pulsing action button. Both amounts arrive as floats in the fragment
 * arguments and are read in onActivityCreated. That method fills the texts, wires the button and
 * close listeners and passes the amounts to the progress view. onStop later cancels that view's
 * animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.handlers.MoneyTaskButtonListener
import app.dialog.handlers.MoneyTaskCloseListener
import app.lottery.redpacket.ui.BaseBindingDialog
import app.text.helpers.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import app.lib.common.base.databinding.LibcommonDialogMoneyTaskBinding
import app.init3.AppSdk
import app.init3.EventDispatcher
import app.base.di.AppComponentHolder
import app.base.core.lib.util.screen.ScreenSize
import app.ui.effect.view.anim.ViewAnimator
import app.common.utils.dp

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialog<LibcommonDialogMoneyTaskBinding>() {

    /**
     * Balance read from the key_cur_money argument; it stays 0 when there are no arguments.
     */
    private var currentMoney:Float = 0f
    /**
     * Withdrawal threshold; its truncated integer value is the shown target and the progress
     * maximum.
     */
    private var fillMoney:Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogMoneyTaskBinding {
        return LibcommonDialogMoneyTaskBinding.inflate(inflater, container, false)
    }

    override fun getDialogHeight(): Int {
        // Leaves 74 dp of the screen height uncovered by the dialog.
        return ScreenSize.height() - dp(AppComponentHolder.baseAppComponent.context, 74)
    }

    override fun onViewDestroyed() {

    }

    override fun getWindowBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getFloat returns 0 for a missing key, so either amount can silently be zero.
        arguments?.run {
             currentMoney = getFloat("key_cur_money")
             fillMoney = getFloat("key_fill_money")
        }
        EventDispatcher.logError("videoad_pop_show")

        // Three decimals in the device locale, so some locales print a comma as the separator.
        val currentText = String.format(Locale.getDefault(), "%1.3f", currentMoney)

        binding.dialogMoneyTaskContentTv.text = TextHelper.setForegroundSpanSizeTemplateStr("${currentText}元", currentText,Color.parseColor("#F12236"),63)

        // Remaining amount is clamped at zero: with balance 0.5 and threshold 1.0 it reads 0.500
        // and the target 1; once the balance reaches the threshold it reads 0.000.
        var remainingText =  String.format(Locale.getDefault(), "%1.3f",if(fillMoney >=currentMoney) fillMoney - currentMoney else 0f)
        // toInt truncates, so a threshold of 9.9 is shown as 9.
        var targetText = fillMoney.toInt().toString()
        var stringBuilder = StringBuilder("再得${remainingText}元可提现${targetText}元")
        binding.dialogMoneyTaskTipTv.text = stringBuilder.toString().colorsSpan( arrayOf(remainingText,targetText), Color.parseColor("#F7B500"))

        // The button label depends on AppSdk.isAudited.
        binding.dialogMoneyTaskBtn.text = if(!AppSdk.isAudited()) "看视频,最高领5元" else  "最高领5元"
        binding.dialogMoneyTaskBtn.setOnClickListener(MoneyTaskButtonListener(this))
        binding.closeBtn.setOnClickListener(MoneyTaskCloseListener(this))
        // The pulse is bound to viewLifecycleOwner, so it follows the view's lifecycle.
        ViewAnimator.startPulse(binding.dialogMoneyTaskBtn,viewLifecycleOwner)

        binding.cashProgress.mMoney = currentMoney
        binding.cashProgress.mMax = fillMoney.toInt()
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        val cashProgress = binding.cashProgress
        // Stops any running progress animation and drops the reference, so it does not keep
        // running while the dialog is stopped.
        cashProgress.animator?.cancel()
        cashProgress.animator = null
    }

    companion object {
        const val ZERO = 0
    }
}

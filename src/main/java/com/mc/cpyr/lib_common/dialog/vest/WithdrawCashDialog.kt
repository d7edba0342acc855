/*
 * Shows a routed withdrawal dialog with a headline naming the threshold, a warning line built
 * around the app's own label, and a button whose text depends on whether the balance has reached
 * the threshold. onActivityCreated reads both amounts from the fragment arguments and looks up the
 * app label through the package manager. It then fills the texts, starts the button pulse, wires
 * the take and close listeners and passes the amounts to the progress view.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.handlers.WithdrawCashCloseListener
import app.dialog.handlers.WithdrawCashTakeListener
import app.lottery.redpacket.ui.BaseBindingDialog
import app.text.helpers.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import app.lib.common.base.databinding.LibcommonDialogWithdrawCashBinding
import app.init3.EventDispatcher
import app.ui.effect.view.anim.ViewAnimator
import app.base.core.lib.util.screen.ScreenSize
import app.base.di.AppComponentHolder
import app.common.utils.dp

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialog<LibcommonDialogWithdrawCashBinding>() {

    /**
     * Balance from key_cur_money; it stays 0 when arguments are absent or the key is missing.
     */
    private var currentMoney:Float = 0f
    /**
     * Threshold from key_fill_money; its truncated integer is the headline figure and the progress
     * maximum.
     */
    private var fillMoney:Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogWithdrawCashBinding {
        return LibcommonDialogWithdrawCashBinding.inflate(inflater, container, false)
    }

    override fun getDialogHeight(): Int {
        return ScreenSize.height() - dp(AppComponentHolder.baseAppComponent.context, 74)
    }

    override fun onViewDestroyed() {

    }

    override fun getWindowBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This event is sent before the arguments are read.
        EventDispatcher.logError("cashout_pop_show")

        arguments?.run {
            currentMoney = getFloat("key_cur_money")
            fillMoney = getFloat("key_fill_money")
        }

        // Truncates the threshold, e.g. 30.0 becomes 30, and that figure is highlighted in the
        // headline.
        var text = fillMoney.toInt()
        var stringBuilder = StringBuilder("累计满${text}元全额提现")
        binding.dialogWithdrawCashContentTv.text = TextHelper.setForegroundSpanSizeTemplateStr(stringBuilder.toString(), "${text}",Color.parseColor("#F12236"),63)

        var tipBuilder = StringBuilder().append("卸载")
        // An app whose label is not a string resource has labelRes 0, and getString then throws.
        // Any exception here yields an empty name, so the tip is printed without one.
        var appName = try {
            val packageManager = AppComponentHolder.baseAppComponent.context.packageManager
            val packageInfo = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context.packageName, 0)
            val labelRes = packageInfo.applicationInfo.labelRes
            AppComponentHolder.baseAppComponent.context.resources.getString(labelRes)
        } catch (e:Exception){
            e.printStackTrace()
            "";
        }
        tipBuilder.append(appName).append("APP将失去活动资格")
        binding.dialogWithdrawCashTipTv.text = tipBuilder.toString()

        // The comparison is inclusive: a balance of 30.0 against a threshold of 30.0 already shows
        // the withdraw text.
        if(currentMoney >= fillMoney){
            binding.dialogWithdrawCashBtn.text = "提现"
        } else{
            binding.dialogWithdrawCashBtn.text = "继续赚现金"
        }
        // The pulse uses the dialog itself as the lifecycle owner rather than its view lifecycle.
        ViewAnimator.startPulse(binding.dialogWithdrawCashBtn,this)
        binding.dialogWithdrawCashBtn.setOnClickListener(WithdrawCashTakeListener(this))
        binding.closeBtn.setOnClickListener(WithdrawCashCloseListener(this))
        // The progress view gets the float balance but an integer maximum truncated from the
        // threshold.
        binding.cashProgress.mMoney = currentMoney
        binding.cashProgress.mMax = fillMoney.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO = 0
    }
}

/*
 * Shows a red packet award dialog. It reads money, targetMoney and maxValue from its arguments
 * once the activity exists. It renders the money text with the formatted amount highlighted,
 * counts tvAnimMoney up toward targetMoney, and feeds targetMoney and maxValue to the cash
 * progress view. The confirm and close clicks go to listener objects that hold this dialog. onStop
 * cancels the progress view's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import app.base.core.lib.util.screen.ScreenSize
import app.base.di.AppComponentHolder
import app.bank.account.money.handler.MoneyManager
import app.camera.animation.AnimationFlow
import app.common.utils.dp
import app.dialog.handlers.RedPacketCancelListener
import app.dialog.handlers.RedPacketCloseListener
import app.dialog.handlers.RedPacketLiveDataBinder
import app.lottery.redpacket.ui.BaseBindingDialog
import app.ui.effect.view.anim.ViewAnimator
import com.mc.cpyr.lib_common.databinding.RedPacketDialogBinding

import o0o000O0.ooooOOOo.oOooO00.ooOoo0o0.ooOoo0o0.ooOoo0o0

import o0oo0ooO.o0O0O0o.o0O0O00o_2


@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialog<RedPacketDialogBinding>() {

    /**
     * All three values stay 0 when there are no arguments, and then the money line takes the zero
     * branch.
     */
    private var maxValue: Int = 0
    private var targetMoney: Float = 0f
    private var money: Float = 0f

    override fun getDialogHeight(): Int {
        // This is the screen height minus 74dp converted to pixels. For example, a 2000px screen
        // at density 3 gives 2000 - 222 = 1778.
        return ScreenSize.height() - dp(AppComponentHolder.baseAppComponent.context, 74)
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): RedPacketDialogBinding {
        return RedPacketDialogBinding.inflate(inflater, root, false)
    }

    override fun getDialogBackground(): Drawable {
        // A color of 0 is fully transparent, so the dialog window draws no backdrop of its own.
        return ColorDrawable(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            money = it.getFloat(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 137))
            targetMoney = it.getFloat(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 187))
            maxValue = it.getInt(ooOoo0o0.ooOoo0o0(byteArrayOf(), 149))
        }
        // The zero case shows fixed text with no formatting and no spans.
        if (money == 0f) {
            binding.tvMoney.text = ooOoo0o0.ooOoo0o0(byteArrayOf(), 37)
        } else {
            val mon = MoneyManager.instance.formatMoney(money)
            val text = o0o000O0.ooooOOOo.o0O.ooOoo0o0.ooOoo0o0.oOOo0o(byteArrayOf(), 60, StringBuilder(), mon)
            val color = Color.parseColor(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 255))
            val span = SpannableString(text)
            // Enlarge and highlight the amount inside the text
            if (color != 0) {
                // indexOf takes the first occurrence of the formatted amount. If the amount is not
                // in the text, it stays unstyled.
                val start = text.indexOf(mon)
                if (start >= 0) {
                    // The size is 15 with dip=true, so 15dp. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    // For "¥1.50" found at index 3, the span covers 3 to 8.
                    span.setSpan(AbsoluteSizeSpan(15, true), start, mon.length + start, 33)
                    span.setSpan(BackgroundColorSpan(color), start, mon.length + start, 33)
                }
            }
            binding.tvMoney.text = span
        }
        val animHelper = AnimationFlow(viewLifecycleOwner, RedPacketLiveDataBinder(this))
        // The animation runs for 1000 ms, from 66.01 up to targetMoney, and is tied to the view
        // lifecycle.
        animHelper.animate(binding.tvAnimMoney, 1000L, 66.01f, targetMoney)
        // The tip joins a fixed character with maxValue, which is already read from the arguments
        // at this point.
        val tip = o0o000O0.ooooOOOo.o0O.ooOoo0o0.ooOoo0o0.O00OO0(
            byteArrayOf(), 121,
            StringBuilder().append('\u6ee1').append(maxValue)
        )
        binding.tvTip.text = tip
        binding.btnConfirm.text =
            ooOoo0o0.ooOoo0o0(byteArrayOf(), 255)
        binding.btnConfirm.setOnClickListener(RedPacketCancelListener(this))
        binding.ivClose.setOnClickListener(RedPacketCloseListener(this))
        ViewAnimator.startPulse(binding.btnConfirm, this)
        // The progress view gets its values last, after every text has been set.
        binding.cashProgress.mMoney = targetMoney
        binding.cashProgress.mMax = maxValue
    }

    override fun onStop() {
        super.onStop()
        val cashProgress = binding.cashProgress
        // Cancelling on stop keeps the animator from running while the dialog is hidden. Clearing
        // the reference drops the stopped instance.
        cashProgress.animator?.cancel()
        cashProgress.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onPreDismiss() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

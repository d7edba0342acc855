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
import app.base.di.AppComponentHolder
import com.framework.base.lib.core.util.ScreenUtil
import com.mc.cpyr.lib_common.anim.value.ValueAnimHelper
import com.mc.cpyr.lib_common.databinding.RedPacketDialogBinding
import com.mc.cpyr.lib_common.dialog.BaseDialog
import com.mc.cpyr.lib_common.ext.startButtonAnim
import com.mc.cpyr.lib_common.manager.money.MoneyFormatter

import o0o000O0.ooooOOOo.oOooO00.ooOoo0o0.ooOoo0o0.ooOoo0o0

import o0oo0ooO.o0O0O0o.o0O0O00o_2

import ui.dimen.util.DensityUtil

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseDialog<RedPacketDialogBinding>() {

    private var maxValue: Int = 0
    private var targetMoney: Float = 0f
    private var money: Float = 0f

    override fun getDialogHeight(): Int {
        return ScreenUtil.getScreenHeight() - DensityUtil.dp2px(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?): RedPacketDialogBinding {
        return RedPacketDialogBinding.inflate(inflater, root, false, null)
    }

    override fun createBackground(): Drawable {
        return ColorDrawable(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            money = it.getFloat(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 137))
            targetMoney = it.getFloat(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 187))
            maxValue = it.getInt(ooOoo0o0.ooOoo0o0(byteArrayOf(), 149))
        }
        if (money == 0f) {
            binding.tvMoney.text = ooOoo0o0.ooOoo0o0(byteArrayOf(), 37)
        } else {
            val mon = MoneyFormatter.instance.format(money)
            val text = o0o000O0.ooooOOOo.o0O.ooOoo0o0.ooOoo0o0.oOOo0o(byteArrayOf(), 60, StringBuilder(), mon)
            val color = Color.parseColor(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 255))
            val span = SpannableString(text)
            // Enlarge and highlight the amount inside the text
            if (color != 0) {
                val start = text.indexOf(mon)
                if (start >= 0) {
                    span.setSpan(AbsoluteSizeSpan(15, true), start, mon.length + start, 33)
                    span.setSpan(BackgroundColorSpan(color), start, mon.length + start, 33)
                }
            }
            binding.tvMoney.text = span
        }
        val animHelper = ValueAnimHelper(viewLifecycleOwner) {
            binding.tvAnimMoney.text = it
        }
        animHelper.animateValue(binding.tvAnimMoney, 1000L, 66.01f, targetMoney)
        val tip = o0o000O0.ooooOOOo.o0O.ooOoo0o0.ooOoo0o0.O00OO0(
            byteArrayOf(), 121,
            StringBuilder().append('\u6ee1').append(maxValue)
        )
        binding.tvTip.text = tip
        binding.btnConfirm.text =
            ooOoo0o0.ooOoo0o0(byteArrayOf(), 255)
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.startButtonAnim(this)
        binding.cashProgress.setMMoney(targetMoney)
        binding.cashProgress.setMMax(maxValue)
    }

    override fun onStop() {
        super.onStop()
        val cashProgress = binding.cashProgress
        cashProgress.mValueAnimator?.cancel()
        cashProgress.mValueAnimator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPreDismiss() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows an award dialog that displays an amount, reports analytics events and offers an action
 * button that either closes the dialog or loads an ad that raises the award. The fields amount,
 * mode and rate are shared state. onActivityCreated fills them from the arguments and
 * AwardManager, then draws the labels, wires the buttons and places an ad in flAd. A successful ad
 * load switches mode to 2, redraws the labels with the multiplied amount and credits it through
 * AwardManager. Both the close button and a mode-2 action tap end with result code -3 and a
 * dismissal.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.Toast

import app.ad.controller.ActionConsumer
import app.ad.controller.AdManager
import app.ad.impl.AdManagerImpl
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import app.animation.AdSourceConfig
import app.module.common.core.award.data.AwardManager
import app.lottery.redpacket.ui.BaseBindingDialog
import app.module.common.core.databinding.DialogAwardBinding
import app.module.common.core.helper.GuidePopup
import app.init3.EventDispatcher
import app.init3.AppSdk
import app.util.codec.core.text.StringCipher
import app.util.text.core.TextHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.common.utils.dp
import ui.widget.SimpleBindingHolder

import o0oo0ooO.o0O0O0o.o0O0O00o_2

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialog<DialogAwardBinding>() {

    /**
     * The GuidePopup is only built on the first value access, which happens inside the one-shot
     * layout listener.
     */
    private val stateHolder: Lazy<GuidePopup> = lazy { GuidePopup() }
    /**
     * These defaults hold when arguments are null: amount 0f, mode 1 and rate 1 until
     * currentRate() replaces it.
     */
    private var amount = 0f
    private var mode = 1
    private var rate = 1

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAwardBinding {
        return DialogAwardBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * In mode 1 the label shows amount times rate. In other modes it shows the plain amount unless
     * withAd forces the multiplied value. For example, amount 1.5 and rate 3 display
     * formatAmount(4.5) in mode 1 and formatAmount(1.5) in mode 2 without the ad.
     */
    fun refreshAmount(withAd: Boolean) {
        var displayAmount = if (1 == mode) {
            AwardManager.getInstance().formatAmount(amount * rate)
        } else {
            AwardManager.getInstance().formatAmount(amount)
        }
        if (withAd) {
            displayAmount = AwardManager.getInstance().formatAmount(amount * rate)
        }
        // tvBonus is visible only in mode 1, and it shows the raw float through Float.toString,
        // such as 1.5, rather than the formatted value.
        binding.tvBonus.visibility = if (1 == mode) View.VISIBLE else View.GONE
        binding.tvBonus.text = o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 36) + amount
        val prefix = if (1 == mode) {
            o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 63)
        } else {
            o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 31)
        }
        val text = prefix + displayAmount + '元'
        // Color.parseColor throws IllegalArgumentException for an unparsable colour string. A
        // parsed value of 0 (fully transparent) skips the styling and leaves plain text.
        val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 197))
        val spannable = SpannableString(text)
        if (color != 0) {
            // Enlarge and tint the amount inside the label
            val start = text.indexOf(displayAmount)
            // indexOf takes the first match of displayAmount, and a negative result leaves the
            // label unstyled rather than spanning a bad range.
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, start + displayAmount.length, 33)
                TextHelper.setColorSpan(color, spannable, start, start + displayAmount.length, 33)
            }
        }
        binding.tvAmount.text = spannable
    }

    /**
     * true shows the completed label and removes the button's compound drawables. false shows the
     * default label, with extra text appended only when AppSdk.isAudited() returns false.
     */
    fun updateActionButton(success: Boolean) {
        if (success) {
            binding.tvAction.text = o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 227)
            binding.tvAction.setCompoundDrawables(null, null, null, null)
        } else {
            var label = o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 45)
            if (!AppSdk.isAudited()) {
                label = TextHelper.appendDecoded(byteArrayOf(), 70, StringBuilder(), label)
            }
            binding.tvAction.text = label
        }
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = StringCipher.decode(byteArrayOf(), 1) + message
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // A missing amount key keeps the current value (0f on first creation), and a missing
            // mode key yields 1.
            amount = it.getFloat(StringCipher.decode(byteArrayOf(), 229), amount)
            mode = it.getInt(StringCipher.decode(byteArrayOf(), 194), 1)
        }

        // Mode 1 always reports one event, while other modes report only for source ordinals 3, 4,
        // 5 and 9 and send nothing otherwise.
        if (1 == mode) {
            EventDispatcher.report(StringCipher.decode(byteArrayOf(), 27))
        } else {
            AdSourceConfig.source.let { source: Source ->
                when (source.ordinal) {
                    3 -> EventDispatcher.report(StringCipher.decode(byteArrayOf(), 128))
                    4 -> EventDispatcher.report(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 239))
                    5 -> EventDispatcher.report(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 35))
                    9 -> {
                        // XOR-chained inline string decoding
                        val bytes = byteArrayOf()
                        for (index in 24 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 159).toByte()
                        EventDispatcher.report(String(bytes, Charsets.UTF_8))
                    }
                }
            }
        }

        // rate must be set here, before refreshAmount(false) runs below, or the first label would
        // use the default rate of 1.
        rate = AwardManager.getInstance().currentRate()
        binding.clContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes the guide popup show on the first layout pass
                // only.
                v.removeOnLayoutChangeListener(this)
                // The popup's horizontal offset is half of ivAction's width minus dp(…, 40). If
                // ivAction is 300 wide and dp(…, 40) returns 120, offsetX is 30.
                val offsetX = binding.ivAction.width / 2 - dp(requireActivity(), 40)
                val offsetY = dp(requireActivity(), 10)
                stateHolder.value.showPopup(
                    binding.clContent,
                    binding.ivAction,
                    offsetX,
                    offsetY
                )
            }

        })

        binding.closeView.setOnClickListener {
            AdSourceConfig.source.let { source: Source ->
                if (1 == mode) {
                    EventDispatcher.report(StringCipher.decode(byteArrayOf(), 17))
                } else {
                    when (source.ordinal) {
                        3 -> EventDispatcher.report(StringCipher.decode(byteArrayOf(), 189))
                        4 -> EventDispatcher.report(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 142))
                        5 -> EventDispatcher.report(StringCipher.decode(byteArrayOf(), 99))
                        9 -> {
                            // XOR-chained inline string decoding
                            val bytes = byteArrayOf()
                            for (index in 25 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 164).toByte()
                            EventDispatcher.report(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }

            // dismissAllowingStateLoss lets the dismissal go through even after the host has saved
            // its state.
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
        val withVideo = 2 == mode
        val doubleAmount = AwardManager.getInstance().formatAmount(amount * 2)
        // The button and labels are first drawn from the argument mode, and mode 2 starts with the
        // completed button text.
        updateActionButton(withVideo)
        refreshAmount(false)
        setMessage(AwardManager.getInstance().messageText())
        binding.ivAction.setOnClickListener {
            // In mode 2 the award is already applied, so a tap only reports an event and closes
            // like the close button.
            if (2 == mode) {
                AdSourceConfig.source.let { source: Source ->
                    when (source.ordinal) {
                        3 -> EventDispatcher.report(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 247))
                        4 -> EventDispatcher.report(o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 35))
                        5 -> EventDispatcher.report(StringCipher.decode(byteArrayOf(), 129))
                        9 -> {
                            // XOR-chained inline string decoding
                            val bytes = byteArrayOf()
                            for (index in 35 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 91).toByte()
                            EventDispatcher.report(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {
                EventDispatcher.report(StringCipher.decode(byteArrayOf(), 203))
                // The ad's result arrives in this callback. Only status ordinals 5 and 7 act, and
                // all others are ignored.
                AdManager.loadAd(
                    StringCipher.decode(byteArrayOf(), 233),
                    childFragmentManager
                ) { status: AdStatus ->
                    when (status.ordinal) {
                        5 -> {
                            // Setting mode to 2 makes the next tap close the dialog instead of
                            // loading another ad.
                            mode = 2
                            updateActionButton(true)
                            // The credited value is computed before the redraw. With amount 1.5
                            // and rate 3, it shows and adds 4.5, while tvBonus becomes hidden
                            // because mode is now 2.
                            val addedAmount = amount * rate
                            refreshAmount(true)
                            setMessage(AwardManager.getInstance().messageText())
                            AwardManager.getInstance().addAmount(addedAmount)
                        }
                        7 -> {
                            Toast.makeText(requireContext(), getString(net.fandroidnc.pbctsfun.R.string.fnx), Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
            }
        }

        // The ad is placed in flAd with a consumer that does nothing with the action it receives.
        AdManagerImpl.getInstance().showAdWithSize(
            StringCipher.decode(byteArrayOf(), 164),
            ViewGroupAdContainer(binding.flAd),
            this, SimpleBindingHolder(), consumer = ActionConsumer { }
        )
    }

    override fun onDestroyView() {
        // The timer is cancelled before super.onDestroyView so the binding is still reachable, and
        // clearing it drops the view's reference to the timer.
        val closeView = binding.closeView
        closeView.countDownTimer?.cancel()
        closeView.countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Setup happens in onActivityCreated instead.
     */
    override fun initView() {}

    companion object {
        /**
         * These calls run once when the class is initialised, and their results are discarded.
         */
        init {
            o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 209)
            o0O0O00o_2.o00Oo0Oo(byteArrayOf(), 163)
            StringCipher.decode(byteArrayOf(), 144)
        }
    }
}

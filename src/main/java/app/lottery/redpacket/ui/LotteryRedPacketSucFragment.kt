/*
 * Shows the coin red packet success dialog. It reads the award amount from arguments, renders it
 * with a smaller '元' suffix, sets click handlers on the close icon and button, and runs a
 * countdown after which the close icon is enabled. The countdown subscription is held in a
 * CompositeDisposable that is created in onActivityCreated and disposed and cleared in
 * onDestroyView.
 */
package app.lottery.redpacket.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.init3.EventDispatcher
import app.lottery.redpacket.R
import app.lottery.redpacket.databinding.LibcommonFragmentLotteryRedPacketSucBinding
import app.text.helpers.TextHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.DialogCloseClick

/**
 * 金币红包领取成功弹框
 */
public class LotteryRedPacketSucFragment : BaseBindingDialog<LibcommonFragmentLotteryRedPacketSucBinding>() {
    override fun onViewDestroyed() {
        // Disposables are released in onDestroyView.
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentLotteryRedPacketSucBinding {
        return LibcommonFragmentLotteryRedPacketSucBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stores this fragment under the view-tree lifecycle-owner tag id on goldView.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)

        EventDispatcher.onEvent("lottery_redpacketcoin_show")
        // Missing arguments or a missing key both yield 0f.
        goldAmount = arguments?.getFloat("award_gold", 0f) ?: 0f
        val numSpanned = SpannableString(TextHelper.newBuilderFromChar('+').append(goldAmount).append('元')
            .toString()
        )
        val idx = numSpanned.indexOf("元")
        val sizeSpan = AbsoluteSizeSpan(20, true)
        // The span runs from the '元' to the end, so only the suffix is drawn at 20dp.
        numSpanned.setSpan(sizeSpan, idx, numSpanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.lotteryRedPacketSucNumTv.text = numSpanned


        binding.lotteryRedPacketSucCloseIv.setOnClickListener(DialogCloseClick(0,this))
        binding.lotteryRedPacketSucBtn.setOnClickListener(DialogCloseClick(1,this))
        binding.goldView.setGoldNum(goldAmount)

        // interval(0, 1) emits 0 at once and then once a second. take(4) stops after ticks 0 to 3,
        // which show 3, 2 and 1, and then clear the text.
        val durationSeconds = 4L
        // A disposed CompositeDisposable disposes anything added later, so a fresh one is needed
        // after onDestroyView nulls it.
        if(disposables == null){
            disposables = CompositeDisposable()
        }
        // Counts the close button down and enables it once the countdown ends
        disposables?.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(durationSeconds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { i ->
                binding.lotteryRedPacketSucCloseIv.text = (durationSeconds - i - 1).toString()
                if(i == durationSeconds - 1){
                    // On the last tick (i = 3) the text "0" is immediately replaced by the icon.
                    binding.lotteryRedPacketSucCloseIv.isEnabled = true
                    binding.lotteryRedPacketSucCloseIv.text = ""
                    binding.lotteryRedPacketSucCloseIv.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
                }
            })
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any remaining ticks from writing to the binding after the view is gone.
        disposables?.dispose()
        disposables = null
    }

    private var disposables : CompositeDisposable ?= null

    /**
     * Filled from arguments in onActivityCreated and passed on to goldView.
     */
    public var goldAmount : Float = 0f
}

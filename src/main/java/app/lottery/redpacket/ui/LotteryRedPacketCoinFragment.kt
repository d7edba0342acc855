/*
 * Shows the red packet coin dialog: it reads the award amount from the arguments, starts a
 * four-tick countdown that feeds LotteryRedPacketCloseReveal, wires the open and close buttons,
 * and draws the award text with the amount digit enlarged. The countdown subscription lives in
 * countDownDisposable, which is created here and disposed when the view is destroyed.
 */
package app.lottery.redpacket.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.init3.AppSdk
import app.init3.EventDispatcher
import app.lottery.redpacket.databinding.LotteryRedPacketCloseBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class LotteryRedPacketCoinFragment : BaseBindingDialog<LotteryRedPacketCloseBinding>() {
    override fun onDestroyView() {
        super.onDestroyView()
        countDownDisposable?.dispose()
        countDownDisposable = null
    }



    var countDownDisposable: CompositeDisposable? = null
    var awardMoney: Int = 5

    override fun onViewDestroyed() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryRedPacketCloseBinding {
        return LotteryRedPacketCloseBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.logError("lottery_redpacketcoin_show")
        // With no arguments or no key, the amount falls back to 5.
        awardMoney = arguments?.getInt("award_money", 5) ?: 5
        if (countDownDisposable == null) {
            countDownDisposable = CompositeDisposable()
        }
        countDownDisposable?.apply {
            // Emits 0, 1, 2, 3 at 0s, 1s, 2s and 3s on the main thread, matching the total of 4
            // passed to the reveal callback.
            val countDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            add(countDown.subscribeBy(
                onNext = LotteryRedPacketCloseReveal(this@LotteryRedPacketCoinFragment,4)
            ))
        }
        binding.lotteryRedPacketOpenBtn.setOnClickListener(
            RedPacketOpenClickListener(
                this@LotteryRedPacketCoinFragment
            )
        )
        binding.lotteryRedPacketCloseIv.setOnClickListener(DialogDismissListener(this@LotteryRedPacketCoinFragment))
        val des = "最高${awardMoney}元"
        val des2 =
            if (!AppSdk.isAudited()) "看视频,$des" else des
        //设置字号
        //创建一个SpannableString对字体大小进行设置。
        val spannableString = SpannableString(des2)
        // For "最高5元", "高" is at index 1, so the span covers index 2, the "5"; with a two-digit
        // amount such as 10, only its first digit is enlarged.
        val second = spannableString.indexOf("高")
        val absoluteSizeSpan = AbsoluteSizeSpan(54, true)
        spannableString.setSpan(absoluteSizeSpan, second + 1, second + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.lotteryRedPacketTv.text = spannableString
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}

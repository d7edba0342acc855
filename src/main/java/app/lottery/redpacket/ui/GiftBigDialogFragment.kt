/*
 * Shows a top-anchored reward dialog that displays the amount from the "award_gold" argument,
 * hosts an ad in its frame and runs a short countdown. All setup happens in onActivityCreated: it
 * formats the amount, wires both buttons, starts the ad request and subscribes a four-tick
 * interval kept in countdownDisposable until onDestroyView disposes it.
 */
package app.lottery.redpacket.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.runtime.R as LifecycleRuntimeR
import app.ad.impl.AdManagerImpl
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import app.init3.EventDispatcher
import app.ad.controller.ActionConsumer
import app.animation.DialSuccessState
import app.lottery.redpacket.databinding.GiftBigBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ui.widget.SimpleBindingHolder
import unnamed.DialogNegativeClick
import java.util.concurrent.TimeUnit

class GiftBigDialogFragment : BaseBindingDialog<GiftBigBinding>() {

    private var awardGold: Float = 0.0f
    val viewModel: Lazy<DialSuccessState> = lazy {
        DialSuccessState()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): GiftBigBinding {
        return GiftBigBinding.inflate(layoutInflater, container, false)
    }

    companion object{
        const val ORIGIN = 0
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.logError("lottery_giftcoin_show");
        binding.giftBigGoldView.apply {
            // Setting the AndroidX view-tree lifecycle owner tag lets code inside the gold view
            // that calls ViewTreeLifecycleOwner.get find this fragment.
            setTag(LifecycleRuntimeR.id.view_tree_lifecycle_owner, this@GiftBigDialogFragment)
        }
        // A missing argument bundle and a missing key both give 0.0f.
        awardGold = arguments?.getFloat("award_gold", 0.0f) ?: 0.0f
        // Float formatting gives e.g. 1.5f as "+1.5元" and 2f as "+2.0元"; in "+1.5元" the sign is at
        // index 4, so the span below covers 4 to 5, only the sign.
        val text = SpannableString("+${awardGold}元")
        val goldScaleIndex = text.indexOf("元", 0, false)
        // the trailing unit sign is drawn at 20dp
        text.setSpan(
            AbsoluteSizeSpan(20, true),
            goldScaleIndex,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.giftBigGoldNumTv.text = text
        // The close icon passes ORIGIN (0) and the main button passes 1, so the two clicks reach
        // DialogNegativeClick with different codes.
        binding.giftBigCloseIv.setOnClickListener(
            DialogNegativeClick(
                ORIGIN,
                this
            )
        )
        binding.giftBigBtn.setOnClickListener(
            DialogNegativeClick(
                1,
                this
            )
        )
        binding.giftBigBtn.addOnLayoutChangeListener(
            LayoutChangeListener(this)
        )
        AdManagerImpl.getInstance().showAdWithSize(
            "load_msg",
            ViewGroupAdContainer(binding.giftBigFyt),
            this,
            SimpleBindingHolder(),
            consumer = ActionConsumer(AdStatusTracker(this@GiftBigDialogFragment))
        )
        binding.giftBigGoldView.setGoldNum(awardGold)
        // onDestroyView sets this back to null, so a recreated view gets a fresh container here.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.apply {
            // interval(0, 1, SECONDS).take(4) emits 0, 1, 2, 3 at about 0s, 1s, 2s and 3s, timed
            // on the io scheduler and delivered on the main thread.
            val observable = Observable.interval(
                0,
                1,
                TimeUnit.SECONDS
            ).take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            add(
                observable.subscribeBy(
                    onNext = GiftBigCloseCountdown(this@GiftBigDialogFragment, 4L)
                )
            )
        }
    }

    private var countdownDisposable: CompositeDisposable? = null
    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onViewDestroyed() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

}

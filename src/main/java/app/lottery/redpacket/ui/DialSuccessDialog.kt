package app.lottery.redpacket.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.controller.ActionConsumer
import app.ad.impl.AdManagerImpl
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import app.init3.EventDispatcher
import app.lottery.redpacket.databinding.DialSuccessBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.widget.SimpleBindingHolder
import unnamed.GoldNumUpdater
import java.util.concurrent.TimeUnit

/**
 * The gold award dialog of the games: shows "+coins元", adds them to the wallet through the gold
 * view, counts 4 seconds down before its close button shows, and closes with result -2.
 */
class DialSuccessDialog : BaseBindingDialog<DialSuccessBinding>() {

    private var disposables: CompositeDisposable? = null

    /** The award shown (in yuan), put into the gold view by [GoldNumUpdater]. */
    @JvmField
    var mG = 0f

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): DialSuccessBinding =
        DialSuccessBinding.inflate(inflater, parent, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Under the key ViewTreeLifecycleOwner reads, so lookups from the gold view resolve to
        // this dialog.
        binding.dialSucGoldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // With no argument the award is 0, shown as "+0.0元".
        val coins = arguments?.getFloat(KEY_AWARD_GOLD, 0f) ?: 0f
        val text = SpannableString("+${coins}元")
        val unit = text.indexOf("元")
        // The span covers only "元" and sets it to 20dp. For example, coins 1.5 gives "+1.5元", and
        // only the last character is resized.
        text.setSpan(AbsoluteSizeSpan(20, true), unit, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.dialSucNumTv.text = text
        mG = coins
        GoldNumUpdater(0, this).run()

        // Hidden while the countdown runs; dialSucBtn closes through the same listener meanwhile.
        binding.dialSucClose.visibility = View.GONE
        val close = View.OnClickListener { GoldNumUpdater(1, this).run() }
        binding.dialSucClose.setOnClickListener(close)
        binding.dialSucBtn.setOnClickListener(close)

        AdManagerImpl.getInstance().showAdWithSize(
            "load_msg",
            ViewGroupAdContainer(binding.dialSucFyt),
            this,
            SimpleBindingHolder(),
            consumer = ActionConsumer { }
        )
        // Made on demand because onDestroyView disposes and drops it, so a re-created view gets a
        // fresh one.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        // interval(0, 1s) ticks at once and then every second; take(4) stops after ticks 0 to 3,
        // about 3 seconds in.
        disposables?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickCallback(this, COUNT_DOWN))
        )
        EventDispatcher.logError("game_gold_award_show")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so no tick reaches views that are gone.
        disposables?.dispose()
        disposables = null
    }

    companion object {
        private const val KEY_AWARD_GOLD = "award_gold"
        /**
         * The number of countdown ticks, one per second.
         */
        private const val COUNT_DOWN = 4L

        @JvmStatic
        fun newInstance(coins: Float): DialSuccessDialog = DialSuccessDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AWARD_GOLD, coins) }
        }
    }
}

/*
 * Shows the "wrong" tips popup. On creation it hides the close button, runs a four-tick countdown
 * through CountdownTickListener that reveals the button, logs the show event and loads an ad into
 * wrongTipsFly. The close button and the main button both log a close event, set result code -2
 * and dismiss. The countdown subscription is held in disposables, which onDestroyView disposes and
 * clears, so a recreated view starts a fresh countdown.
 */
package app.lottery.redpacket.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.impl.load
import app.analytics.sendPairAsLog
import app.common.utils.bundleOf
import app.init3.EventDispatcher
import app.lottery.redpacket.databinding.WrongTipsDialogBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WrongTipsDialog : BaseBindingDialog<WrongTipsDialogBinding>() {

    /**
     * Created lazily in onActivityCreated and nulled in onDestroyView, so each view gets its own
     * container.
     */
    private var disposables: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WrongTipsDialogBinding {
        return WrongTipsDialogBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun onViewDestroyed() = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stays hidden until the countdown's last tick makes it visible.
        binding.wrongTipsSucClose.visibility = View.GONE
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        // 4 second countdown before the close button becomes visible
        disposables?.add(
            Observable.interval(0 , 1 , TimeUnit.SECONDS)
                .take(4 )
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeBy(
                    onNext = CountdownTickListener(this, 4)
                )
        )
        // Logged on every onActivityCreated, so a recreated view logs the show again.
        EventDispatcher.logErrorWithParams(
            "Z_idiom_pop_show", bundleOf("type" to "wrong")
        )
        // Ad status changes go to AdShowListener, which logs only the show state.
        load(
            "load_msg",
            binding.wrongTipsFly,
            this,
            block = AdShowListener
        )
        // Indices 0 and 1 both run the same close branch.
        binding.wrongTipsSucClose.setOnClickListener(ClickListener(0 , this))
        binding.wrongTipsBtn.setOnClickListener(ClickListener(1 , this))
    }

    private class ClickListener(
        private val index: Int,
        private val dialog: WrongTipsDialog

    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    EventDispatcher.logErrorWithParams("Z_idiom_pop_close", bundleOf("type" to "wrong"))
                    dialog.setResultCode(-2 )
                    dialog.dismissAllowingStateLoss()
                }

                1 -> {
                    EventDispatcher.logErrorWithParams("Z_idiom_pop_close", bundleOf("type" to "wrong"))
                    dialog.setResultCode(-2 )
                    dialog.dismissAllowingStateLoss()
                }
            }

        }

    }

    object AdShowListener : (AdStatus) -> Unit {
        override fun invoke(adStatus: AdStatus) {
            // AdStatus ordinal 3 is reported as an ad show
            when (adStatus.ordinal) {
                3 -> {
                    sendPairAsLog("type", "wrong", "Z_idiom_pop_ad_show")
                }

                else -> {}
            }
        }
    }

    /**
     * Disposing stops pending ticks from touching binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.dispose()
        disposables = null
    }

    /**
     * Pins the window to the top of the screen on each start.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}

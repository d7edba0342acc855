/*
 * Runs a scratch-card page on top of an activity-scoped AwardViewModel. observeData binds the view
 * model to the included layout and subscribes to its streams: one starts the marquee, one loads an
 * ad for each award type, and three amount streams open one of three award dialogs. A click on the
 * scratch button is throttled, blocked with a toast when NetworkUpdateScheduler.enabled is false,
 * and otherwise loads the "scratch.json" Lottie composition for ScratchClickAction. The Lottie
 * listener turns the button off while the animation runs, then settles the scratch and rewinds it.
 * Balance changes animate from lastProgress to the MoneyManager balance with a shared coin sound,
 * so progressAnimator must be set before playAwardSound runs.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.di.AppComponentHolder
import app.camera.animation.AnimationFlow
import app.mirorio.ui.callback.AdStatusAwardAction
import app.mirorio.ui.callback.ScratchClickAction
import app.mirorio.ui.callback.WalletBalanceObserver
import app.mirorio.ui.onScratchFinished
import app.telsalia.NetworkUpdateScheduler
import app.ui.effect.view.anim.ViewAnimator
import com.airbnb.lottie.LottieCompositionFactory
import com.jakewharton.rxbinding4.view.clicks
import app.ad.controller.AdManager
import app.base.ui.BindingFragment
import app.base.ui.BaseViewModel
import app.bank.account.money.handler.MoneyManager
import app.lottery.redpacket.ui.GameDialogControl
import app.lottery.redpacket.ui.DialSuccessDialog
import app.lottery.redpacket.ui.GiftBigDialogFragment
import app.lottery.redpacket.ui.LotteryRedPacketCoinFragment
import app.animation.AdSourceConfig
import app.animation.DialSuccessState
import app.animation.GoldAnimHelper
import app.animation.MediaPlayerHolder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import app.game.award.feed.AwardViewModel
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import app.init3.EventDispatcher
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * 页面描述：刮刮卡
 */
@Route(path = "/mirorio/pages/home")
class MirorioFragment : BindingFragment<GameScratchFragmentMirorioBinding>() {

    /**
     * DefaultStateSupplier acts as the lazy initializer, so a fresh DialSuccessState is built on
     * first read and then kept for this fragment.
     */
    private val defaultState by lazy(DefaultStateSupplier)
    /**
     * Holds only the last state of the auto-scratch switch; the listener set up in observeData
     * writes it.
     */
    var autoScratch = false

    private val viewModel by lazy {
        // The view model is scoped to the activity, so other fragments of that activity get the
        // same instance. NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[AwardViewModel::class.java]
    }

    /** The scratch card's view model, for the page's callbacks. */
    val awardViewModel: AwardViewModel get() = viewModel

    /**
     * AwardDialogObserver reaches this private controller through its fragment reference, which
     * works because it is a nested class.
     */
    private val adapter by lazy { GameDialogControl(this) }

    private var progressAnimator: AnimationFlow? = null
    /**
     * Balance shown after the last animation. It starts at 0, so the first playAwardSound animates
     * from 0 up to the current balance.
     */
    private var lastProgress = 0f

    // 刮奖动画开始时禁用按钮，结束后结算本次刮奖并重置动画
    private val scratchAnimListener = object : Animator.AnimatorListener {
        // Turns the button back on, settles the scratch, and rewinds the Lottie progress to 0 so
        // the next play starts from its first frame.
        override fun onAnimationEnd(animation: Animator) {
            binding.scratchInc.scratchOnBtn.isEnabled = true
            viewModel.onScratchFinished(binding.scratchInc.scratchOnBtn)
            binding.scratchInc.scratchLottieAnim.pauseAnimation()
            binding.scratchInc.scratchLottieAnim.progress = 0f
        }

        override fun onAnimationStart(animation: Animator) {
            // Blocks a second scratch while one animation runs, on top of the one-second click
            // throttle.
            binding.scratchInc.scratchOnBtn.isEnabled = false
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object Statics {
        const val NO_ARG = 0
    }

    /**
     * Set again each time the page resumes, so the ad model is back in scratch mode after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        // 更新为刮刮卡模式
        AdSourceConfig.setModel(Model.SCRATCH)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GameScratchFragmentMirorioBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        val gameScratchFragmentMirorioBinding = GameScratchFragmentMirorioBinding.inflate(inflater, container, false)
        return gameScratchFragmentMirorioBinding
    }

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun observeData() {
        EventDispatcher.dispatchEvent("scratchcard_show")

        // 绑定 viewModel 到 binding.scratchInc
        binding.scratchInc.viewModel = viewModel

        // 观察 ViewModel 中的消息列表数据
        viewModel.feedLive.observe(this, Observer { messages ->
            binding.scratchInc.marquee.start(messages)
        })

        viewModel.visibleLive.observe(this, BooleanObserver)

        // Each emitted award type loads the "extra_mfzs" ad, and AdStatusAwardAction receives this
        // fragment and the type.
        viewModel.awardTypeLive.observe(this, Observer { type ->
            AdManager.loadAd("extra_mfzs", childFragmentManager, AdStatusAwardAction(this, type))
        })

        // The index picks the dialog in AwardDialogObserver: 0 is the red-packet coin dialog, 1 is
        // the gold dialog, and 2 falls to the gift-bag branch.
        viewModel.firstAwardAmount.observe(this, AwardDialogObserver(0, this))
        viewModel.secondAwardAmount.observe(this, AwardDialogObserver(1, this))
        viewModel.thirdAwardAmount.observe(this, AwardDialogObserver(2, this))

        binding.scratchInc.switch.setOnCheckedChangeListener { _, isChecked ->
            autoScratch = isChecked
        }

        // Must be set before playAwardSound at the end of this method, or its animate call is
        // skipped by the safe call.
        progressAnimator = AnimationFlow(this) {
            it.observe(this, WalletBalanceObserver(this))
        }

        binding.scratchInc.scratchLottieAnim.addAnimatorListener(scratchAnimListener)

        // throttleFirst lets the first click through and drops the rest for one second, e.g.
        // clicks at 0 s, 0.4 s and 1.2 s pass only at 0 s and 1.2 s.
        binding.scratchInc.scratchOnBtn.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkUpdateScheduler.enabled) {
                    Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).apply {
                        show()
                    }
                } else {
                    // The composition loads asynchronously from assets, and ScratchClickAction
                    // gets it through the listener.
                    LottieCompositionFactory.fromAsset(requireContext(), "scratch.json")
                        .addListener(ScratchClickAction(this))
                }
            })
        binding.toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }

            // Finishes the activity first, then sends "m_action_mine" to in-process receivers
            // registered for that action.
            override fun onWalletClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context)
                    .sendBroadcast(Intent("m_action_mine"))
            }
        })


        // The pivot is recomputed on every layout so the pulse scales around the button's centre
        // even if its size changes.
        binding.scratchInc.scratchOnBtn.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            view.pivotX = view.width / 2f
            view.pivotY = view.height / 2f
        }
        ViewAnimator.startPulse(binding.scratchInc.scratchOnBtn, this)
        // First call: lastProgress is still 0, so this animates from 0 to the current balance.
        playAwardSound() //begin first award animate
    }

    object BooleanObserver : Observer<Boolean> {

        override fun onChanged(value: Boolean) {

        }

    }

    /**
     * 播放金币数变化动画和音效
     */
    private fun playAwardSound() {
        // Swaps old and new values, e.g. lastProgress 120 and balance 150 animates 120 to 150 and
        // leaves lastProgress at 150.
        val oldProgress = lastProgress
        lastProgress = MoneyManager.instance.balance
        progressAnimator?.animate(binding.scratchInc.scratchAnimIv, 1000L, oldProgress, lastProgress)

        val context = requireContext()
        // One player is created on the application context, kept in MediaPlayerHolder, and
        // restarted on later calls.
        if (MediaPlayerHolder.player == null) {
            MediaPlayerHolder.player = MediaPlayer.create(
                context.applicationContext,
                com.mc.cpyr.lib_common.R.raw.libcommon_gold
            )
        }
        MediaPlayerHolder.player?.start()
    }

    /**
     * 显示金币图标并播放金币飞入动画，结束后刷新金币数
     */
    fun playScratchAnimation() {
        val animView = binding.scratchInc.scratchAnimIv
        // The coin icon may be hidden, so it is shown before it is used as the animation's start
        // view.
        if (animView.visibility != View.VISIBLE) {
            animView.visibility = View.VISIBLE
        }
        GoldAnimHelper.startGoldAnimWithLifecycle(
            binding.contentLayout,
            binding.scratchInc.scratchAnimIv,
            binding.toolbar.getWalletView(),
            4,
            object : GoldAnimHelper.AnimationCallback {
                override fun update(aniFraction: Float) {
                    // Balance animation and sound start only once the fly-in fraction reaches 1,
                    // i.e. when the coins arrive at the wallet view.
                    if (aniFraction >= 1f) playAwardSound()
                }
            }
        )
    }

    override fun onPageReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object DefaultStateSupplier : () -> DialSuccessState {
        /**
         * Each invocation builds a new state; the lazy delegate invokes it at most once per
         * fragment.
         */
        override fun invoke(): DialSuccessState {
            return DialSuccessState()
        }
    }

    /**
     * 根据类型弹出对应的奖励弹窗
     */
    class AwardDialogObserver(val message: Int, val gameScratchScratchFragment: MirorioFragment) : Observer<Float> {
        /**
         * message fixes the dialog kind. amount goes into the arguments only for kinds 1 and 2;
         * kind 0 always passes 5 under "award_money".
         */
        override fun onChanged(it: Float) {
            val amount = it
            val oo = gameScratchScratchFragment.adapter
            when (message) {
                0 -> {
                    val animOptions = Bundle().apply {
                        putInt("award_money", 5)
                    }
                    // The dialog goes to the fragment's parentFragmentManager, and the trailing
                    // lambda handed to showDialog plays the balance animation and sound directly.
                    oo.showDialog(
                        LotteryRedPacketCoinFragment().apply {
                            arguments = animOptions
                        },
                        gameScratchScratchFragment.parentFragmentManager,
                        "GameRedPacketAwardDialog"
                    ) {
                        gameScratchScratchFragment.playAwardSound()
                    }
                }
                1 -> {
                    val animOptions = Bundle().apply {
                        putFloat("award_gold", amount)
                    }
                    oo.showDialog(
                        DialSuccessDialog().apply {
                            arguments = animOptions
                        },
                        gameScratchScratchFragment.parentFragmentManager,
                        "GameGoldAwardDialog"
                    ) {
                        // Unlike kind 0, the coin fly-in runs first, and the sound plays when it
                        // completes.
                        gameScratchScratchFragment.playScratchAnimation()
                    }
                }
                else -> {
                    oo.showDialog(
                        GiftBigDialogFragment().apply {
                            arguments = Bundle().apply {
                                putFloat("award_gold", amount)
                            }
                        },
                        gameScratchScratchFragment.parentFragmentManager,
                        "GameGiftBagAwardDialog"
                    ) {
                        gameScratchScratchFragment.playScratchAnimation()
                    }
                }
            }
        }
    }
}

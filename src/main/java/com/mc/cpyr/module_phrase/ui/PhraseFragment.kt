/*
 * Runs a phrase puzzle screen. loadData sets up two four-column grids, hands this fragment to
 * observer classes for the view model's LiveData, wires the toolbar and check button, and shows an
 * ad whose status is tracked as events. Taps on answers go through AnswerClickListener, which
 * needs the network, removes the ad view and then forwards the answer to the view model. The check
 * button reaches compareResult only when remainingHints is zero or less. adView is shared with
 * removeAdView, and onDestroyView cancels loadJob and detaches the ad.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.impl.AdCache
import app.ad.impl.AdManagerImpl
import ad.config.AdConfig
import app.ad.controller.ActionConsumer
import app.telsalia.NetworkUpdateScheduler
import app.animation.AdSourceConfig
import app.animation.DialSuccessState
import app.bank.account.money.handler.MoneyManager
import app.game.module.phrase.R
import app.ui.fragment.base.BaseBindingFragment
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding
import app.phrase.model.AnswerEntity
import app.phrase.viewmodel.AdapterItemObserver
import app.phrase.viewmodel.ContinuousCountObserver
import app.phrase.viewmodel.answerClick
import app.phrase.viewmodel.compareResult
import app.phrase.viewmodel.getSelectedAnswer
import app.phrase.viewmodel.HeaderActionListener
import app.phrase.viewmodel.PhraseCountObserver
import app.phrase.viewmodel.PhraseListObserver
import app.phrase.viewmodel.PhraseStateObserver
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.WalletBalanceObserver
import game.phrase.ui.AnswerAdapter
import game.phrase.ui.PhraseAdapter
import app.init3.AppSdk
import app.init3.EventTracker
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Model
import kotlinx.coroutines.Job
import ui.widget.SimpleBindingHolder

@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<GamePhraseFragmentPhraseBinding>(), View.OnClickListener {

    /**
     * Scoped to the hosting activity rather than this fragment, so the same instance survives this
     * fragment's view being destroyed and recreated.
     */
    val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[PhraseViewModel::class.java]
    }
    /**
     * Starts at Int.MAX_VALUE, so the check button does nothing until something lowers this to
     * zero or below; a null value makes the !! in onClick throw.
     */
    var remainingHints: Int? = Int.MAX_VALUE

    var adView: View? = null
    val stateLazy: DialSuccessState by lazy { DialSuccessState() }
    var answerAdapter: PhraseAdapter? = null
    var phraseSession: AnswerAdapter? = null
    var loadJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.game_phrase_fragment_phrase
    }

    override fun loadData() {
        Log.i(TAG, "initData: ")

        binding.phraseRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }
        binding.phraseAnswerRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        val appSdk = AppSdk.instance
        val adSettings = AdCache.getInstance().loadedAds.value
        if (adSettings != null) {
            // fails fast if the cached ad config has an unexpected type
            adSettings.data as AdConfig?
        }
        appSdk.postInit()
        MoneyManager.instance.balanceHolder
            .observe(this, WalletBalanceObserver(this@PhraseFragment))
        binding.toolbar.setToolbarListener(HeaderActionListener(this@PhraseFragment))
        binding.checkButton.setOnClickListener(this)
        viewModel.itemChangedEvent.observe(viewLifecycleOwner, AdapterItemObserver(this))
        viewModel.phraseConfig.observe(viewLifecycleOwner, PhraseCountObserver(this))
        viewModel.phraseData.observe(viewLifecycleOwner, PhraseListObserver(this))
        viewModel.resultEvent.observe(viewLifecycleOwner, PhraseStateObserver(this))
        viewModel.continuousCount.observe(viewLifecycleOwner, ContinuousCountObserver(this))
        EventTracker.instance.track("idiom_show")
        AdManagerImpl.getInstance().showAdWithSize(
            "load_msg",
            ViewGroupAdContainer(binding.phraseAdLayout),
            this,
            SimpleBindingHolder(),
            consumer = ActionConsumer { status ->
                when (status.ordinal) { //这里是广告状态回调
                    // The status enum's ordinal 3 is tracked as a show and 4 as a click; any other
                    // ordinal gives null, so let skips tracking.
                    3 -> "idiom_ad_show"
                    4 -> "idiom_ad_click"
                    else -> null
                }?.let { event -> EventTracker.instance.track(event) }
            }
        )
    }

    fun removeAdView() {
        // Reading stateLazy here creates the DialSuccessState on the first call.
        with(stateLazy) {
            adView?.let {
                // The view is detached only when its parent is a ViewGroup; without a parent
                // nothing is removed. adView is cleared in either case, so a second call does
                // nothing.
                it.parent?.let { parent ->
                    if (parent !is ViewGroup) null else parent
                }?.removeView(it)
            }
            adView = null
        }
    }

    inner class AnswerClickListener : AnswerAdapter.OnAnswerClickListener {
        override fun onAnswerClick(view: View?, position: Int, text: AnswerEntity?) {
            // When offline, the tap only shows a toast; the ad stays and the view model is not
            // called.
            if (!NetworkUpdateScheduler.enabled) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT)
                    .show()
                return
            }
            removeAdView()
            // A null entity still removes the ad but sends no event and no answer.
            if (text != null) {
                EventTracker.instance.track("idiom_chooseword_click")
                viewModel.answerClick(requireActivity(), text)
            }
        }
    }

    override fun onClick(v: View) {
        if (v != binding.checkButton) {
            return
        }
        // Proceeds only when remainingHints is zero or negative; for example, the initial
        // Int.MAX_VALUE returns here.
        if (remainingHints!! > 0) {
            return
        }
        viewModel.compareResult(requireActivity())
    }

    override fun onDataDestroyed() {
    }

    fun getCurrentAnswerView(): View? {
        // Returns null when nothing is selected or no AnswerAdapter is set. Otherwise it looks up
        // the holder at the selected position, which is null when that item is not laid out.
        val selectedAnswer = viewModel.getSelectedAnswer() ?: return null
        if (phraseSession == null) {
            return null
        }
        val viewHolder =
            binding.phraseAnswerRecycler.findViewHolderForLayoutPosition(selectedAnswer.position)
        return if (viewHolder !is AnswerAdapter.AnswerViewHolder) {
            null
        } else viewHolder.text
    }

    companion object {
        const val initialPosition = 0
        private const val TAG = "PhraseFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the load work once the view it fills is gone.
        loadJob?.let {
            it.cancel()
        }
        removeAdView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the ad source model is PHRASE whenever this
        // fragment returns to the foreground.
        AdSourceConfig.setModel(Model.PHRASE)
    }
}

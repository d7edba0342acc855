/*
 * Shows a subscription screen that plays a preview video, lists the subscription SKUs and starts a
 * billing purchase for the selected one. The SKU list is built once, lazily, and that same list
 * backs the adapter, the subscribe button and selectSku, which keeps at most one row selected.
 * setupViews wires the buttons, then observes the billing manager's loading flag and purchase
 * stream. A completed purchase closes the hosting activity.
 */
package com.mc.cpyr.amazing.module_preview.view.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.module_pay.entity.SkuDetails
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.init3.EventTracker
import app.ui.common.loading.LoadingCallback as LoadingIndicator
import com.tool.click.util.setOnSafeClickListener as onClick
import app.base.mvvm.ui.fragment.BaseFragment
import app.billing.SubscriptionSkus
import app.loading.dialog.LoadingDialog
import app.media.utils.ExoPlayerHelper
import app.feature.common.ui.preview.R
import app.preview.fusion.query.PreviewProfileHolder
import app.preview.binding.PlayerListBinding
import app.preview.adapter.PreviewSkuAdapter
import app.preview.fusion.NoOpDataObserver
import app.preview.vm.SkuQueryViewModel as SubscribeViewModel
import app.list.decor.SpacingItemDecoration
import app.fragment.host.FragmentHostActivity
import ad.log.Logger
import com.frame.core.base.common.ext.toast as toastMessage
import app.common.util.dpToPx

@Route(path = "/preview/fm/subscribe")
class PreviewSubscribeFragment :
    BaseFragment<SubscribeViewModel, PlayerListBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Holds one SkuDetails per entry of SubscriptionSkus.skus, in the same order. Because it is
     * lazy and calls requireContext and viewModel, it must first be read after the fragment is
     * attached and its view model exists.
     */
    val skuDetails by lazy {
        arrayListOf<SkuDetails>().apply {
            for (index in SubscriptionSkus.skus.indices) {
                this.add(
                    SkuDetails(
                        requireContext(),
                        SubscriptionSkus.skus[index],
                        viewModel.repository
                    )
                )
            }
        }
    }

    private val productAdapter by lazy {
        PreviewSkuAdapter(
            skuDetails,
            this@PreviewSubscribeFragment
        )
    }

    /**
     * Reads viewLifecycleOwner on first use, so that first use has to happen while a view exists,
     * as it does in initViews.
     */
    private val playerHelper by lazy { ExoPlayerHelper(requireContext(), viewLifecycleOwner) }
    private val progressState by lazy { Logger.create("PreviewSubscribeFragment") }

    override fun getLayoutId() = R.layout.preview_fragment_subscribe
    /**
     * ViewModelProvider on this fragment's viewModelStore returns the same instance on later
     * calls, so the factory's repository is only used the first time.
     */
    override fun createViewModel(): SubscribeViewModel {
        val viewModelFactory =
            SubscribeViewModel.SkuQueryViewModelFactory(PreviewProfileHolder.repository)
        return ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[SubscribeViewModel::class.java]
    }

    override fun initViews() {
        // The callback attaches a no-op observer to the returned data, tied to the view lifecycle,
        // so that data has an active observer while the view lives.
        playerHelper.playUrl(
            mBinding.playerView, true,
            "https://media.example/demo/demo_batch.mp4", null
        ) { data ->
            data.observe(viewLifecycleOwner, NoOpDataObserver)
        }
    }

    /**
     * The dialog cannot be cancelled by the user, so it stays up until the billing loading flag
     * turns false.
     */
    override fun createProgressDialog(): LoadingIndicator {
        return LoadingDialog(requireContext()).apply {
            setCancelableFlag(false)
        }
    }

    override fun setupViews() {
        EventTracker.logError("vip_pay")
        viewModel.loadData()
        mBinding.close.onClick {
            (activity as? FragmentHostActivity)?.dismiss()
        }
        // Without this check, each run of setupViews on the same RecyclerView would stack another
        // 12 dp spacing decoration.
        if (mBinding.productList.itemDecorationCount == 0) {
            mBinding.productList.addItemDecoration(
                SpacingItemDecoration(
                    RecyclerView.VERTICAL,
                    requireContext().dpToPx(12)
                )
            )
        }
        mBinding.productList.adapter = productAdapter
        mBinding.subscribeNow.onClick {
            // When no row has been tapped, every flag is unset, so the result is null and only the
            // toast is shown.
            val selectSku = skuDetails.firstOrNull {
                it.isSelected.value == true
            }
            if (selectSku == null) {
                toastMessage(getString(R.string.preview_select_item_tips_tx))
            } else {
                EventTracker.dispatch("vip_pay_subscribe_button_click", mapOf("param" to selectSku.sku))
                val activity = requireActivity()
                val sku = selectSku.sku
                val billingManager = viewModel.repository.billingManager
                // every other known SKU is handed to the purchase flow along with the selected one
                val otherSkus = billingManager.skuIds.filter { it != sku }.toTypedArray()
                // With no other SKUs, the call passes no varargs at all.
                if (otherSkus.isEmpty()) {
                    billingManager.launchBillingFlow(activity, sku, null)
                } else {
                    billingManager.launchBillingFlow(activity, sku, null, *otherSkus)
                }
            }
        }
        // Each true value shows the wait message. Each false value hides the loading indicator
        // through the view model.
        viewModel.repository.billingManager.loadingFlag.asStateFlow().asLiveData().observe(viewLifecycleOwner) {
            if (it) {
                showLoading(getString(R.string.preview_pls_wait_tx))
            } else {
                viewModel.hideLoading()
            }
        }
        val repository = PreviewProfileHolder.repository
        // Runs for every purchase emission while the view is alive, but only the first SKU of each
        // emission is tracked and logged.
        repository.billingManager.purchasedSkus.asSharedFlow().asLiveData().observe(viewLifecycleOwner) { data ->
            EventTracker.dispatch("vip_pay_subscribe_succeed", mapOf("param" to data.first()))
            progressState.d("新购买的商品: " + data.first())
            (activity as? FragmentHostActivity)?.dismiss()
        }
        // Registers the billing manager with the fragment's own lifecycle, not the view's.
        lifecycle.addObserver(repository.billingManager)
    }

    /** A tapped SKU row: its SKU becomes the selected one, the others are unselected. */
    fun selectSku(sku: SkuDetails) {
        // Compares by identity. For example, with three rows and the second tapped, the flags
        // become false, true, false.
        skuDetails.forEach { it.isSelected.value = it === sku }
    }

    override fun onReset() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

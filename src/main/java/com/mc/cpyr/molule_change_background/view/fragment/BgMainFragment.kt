/*
 * A routed fragment that shows background images in tabs. A ViewPager2 backed by TabPagerAdapter
 * is linked to a TabLayout through TabLayoutMediator. TabListObserver receives every imageUrls
 * value that the activity-scoped view model publishes. Loading depends on connectivity:
 * refreshNetworkState shows or hides the error layer and returns whether the device is online.
 * getImageDataFromNet is called only when that check passes, which happens on view creation, on
 * the reconnect button, and on resume after the error layer was visible.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.camera.vm.ChangeBgMainViewModel
import app.changebg.tabs.BgTabFragment
import app.changebg.tabs.TabPagerAdapter
import app.changebg.tabs.TabSelectionLogger
import app.changebg.tabs.TabTitleBinder
import app.share.status.changebg.databinding.ChangeBgActivityMainBinding
import app.changebg.tabs.TabListObserver

import com.frame.core.base.common.ext.toast as shortToast
import app.common.util.net.isNetworkConnected
import app.common.mvvm.ext.onClick

@Route(path = "/change/background/bg")
class BgMainFragment : BindingFragment<ChangeBgActivityMainBinding>() {
    val viewModel : ChangeBgMainViewModel by lazy {
        // Scoped to the host activity, so every fragment using this provider in that activity
        // shares one instance and its imageUrls; the first access needs an attached activity.
        ViewModelProvider(requireActivity())[ChangeBgMainViewModel::class.java]
    }
    val itemList : MutableList<BgTabFragment> by lazy { mutableListOf() }
    val titles : MutableList<String> by lazy { mutableListOf() }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChangeBgActivityMainBinding {
        return ChangeBgActivityMainBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.apply {
            val tabPageAdapter = TabPagerAdapter(this@BgMainFragment,requireActivity())
            viewPager.run {
                //预加载2个页面
                offscreenPageLimit = 2
                // With saving disabled the pager neither saves nor restores its own state, so
                // after recreation it shows what the adapter currently holds.
                isSaveEnabled = false
                adapter = tabPageAdapter
            }

            // The first true re-populates tabs whenever the adapter's data changes; the second
            // makes tab clicks scroll the pager smoothly.
            TabLayoutMediator(tabLayout, viewPager, true, true, TabTitleBinder(this@BgMainFragment)).attach()

            //选中事件，用于日志打印
            tabLayout.addOnTabSelectedListener(TabSelectionLogger())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = "一键换背景"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is used inside also, so it relies on the base onCreateView having inflated it.
        return super.onCreateView(inflater, container, savedInstanceState).also {

            //网络状态检查
            val connected = refreshNetworkState()
            if (connected){
                //数据获取
                viewModel.getImageDataFromNet()
            }

            binding.apply {
                //点击“重新连接”
                layoutNetError.btnRefreshNetwork.onClick({
                    // Loads only when the check reports online; otherwise the error layer stays
                    // visible and a toast is shown.
                    if (refreshNetworkState()){
                        viewModel.getImageDataFromNet()
                    }
                })
            }

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed,
            // and a recreated view gets the latest value again.
            viewModel.imageUrls.observe(viewLifecycleOwner, TabListObserver(this@BgMainFragment))
        }
    }
    override fun onResume() {
        super.onResume()
        // This toggles the error layer and, when the layer was showing and the network is back,
        // starts the data load again.
        val wasOffline = binding.llNetError.visibility == View.VISIBLE
        if (refreshNetworkState() && wasOffline) {
            viewModel.getImageDataFromNet()
        }
    }

    /**
     * Sets llNetError to match the connectivity result; a failed check also shows a toast each
     * time it is called.
     */
    fun refreshNetworkState():Boolean {
        return if (requireContext().isNetworkConnected()) {
            binding.llNetError.visibility =View.GONE
            true
        } else {
            binding.llNetError.visibility =View.VISIBLE
            shortToast("请检查网络")
            false
        }
    }

    /**
     * Hands the activity-scoped view model to the base fragment.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
    fun onRetry() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Shows a horizontal thumbnail strip inside the change-background screen and passes the chosen
 * image's URL to an activity-scoped edit store. Setup reads a required argument, shows it in a
 * text view and starts observing the shared main view model's image result through
 * ThumbnailObserver. The list is drawn by PhotoAdapter over the items list. Clicks update the
 * adapter's highlight and the store's status text.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.log.VLog
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.network.api.ImgArr
import app.camera.vm.ChangeBgMainViewModel
import app.camera.vm.ChangeBgTabViewModel as TabViewModel
import app.folder.adapter.PhotoAdapter
import app.share.status.changebg.databinding.ChangeBgThumbnailFragmentBinding
import app.changebg.compress.ChangeBgEditStore
import app.changebg.tabs.ThumbnailObserver

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BindingFragment<ViewDataBinding>() {

    /**
     * Index of the highlighted thumbnail, where -1 means none; the click handler compares against
     * it to ignore repeat clicks.
     */
    private var selectedPosition = -1

    // 共享ViewModel
    private val thumbnailViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * can see the URL written on click.
     */
    private val effectViewModel: ChangeBgEditStore by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgEditStore::class.java] }
    /**
     * Scoped to this fragment and handed to the base class through getViewModel.
     */
    val tabViewModel: TabViewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[TabViewModel::class.java] }

    /**
     * This same list object is given to the adapter, so click positions index straight into it.
     */
    private var items: MutableList<ImgArr> = mutableListOf()

    /**
     * 适配器
     */
    private lateinit var adapter: PhotoAdapter

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgThumbnailFragmentBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return tabViewModel
    }

    override fun initView() {
        parseArguments()
    }

    override fun initListener() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //初始化组件
    private fun parseArguments() {
        // Null when the arguments bundle or the entry is missing.
        val key = arguments?.getString("TEST_FRAGMENT")
        val binding = getBinding() as ChangeBgThumbnailFragmentBinding
        binding.tvTest.text = key
        // 后续逻辑要求key不为空
        key!!

        VLog.scoped("magic:cam")
            .log("没有请求网络initThumbnailImageData: key = $key")
        // Observation follows the fragment's own lifecycle, and each call adds a new observer.
        thumbnailViewModel.imageResult.observe(this, ThumbnailObserver(this, key))

        //设置列表数据
        adapter = PhotoAdapter(items)
        binding.recycleView.adapter = adapter
        binding.recycleView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                VLog.scoped("magic:cam").log("当前点击的是 $position")
                // If position 2 is clicked twice, the second click stops here with no redraw and
                // no store update.
                if (selectedPosition == position) {
                    return
                }
                (adapter as PhotoAdapter).selectedPosition = position
                selectedPosition = position
                // Redraws every row so the old highlight clears along with the new one.
                adapter.notifyDataSetChanged()

                // Throws if the clicked item has no URL.
                effectViewModel.statusText.update(items[position].url!!)
            }
        })


    }
}

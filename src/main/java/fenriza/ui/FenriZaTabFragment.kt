/*
 * Tab fragment that shows image entries in a two-column staggered grid and opens a detail route
 * when an entry is tapped. initViews reads the tab key and index from arguments. It then
 * subscribes MagicItemObserver to the activity-scoped main view model's imageResult, and
 * MagicListObserver to this fragment's resultLiveData. Finally it registers ChangeBgAdapter for
 * ImageParamEntity on cardAdapter. A tap sends the whole current resultLiveData list plus the
 * tapped position to the route, so that list must already hold a value.
 */
package fenriza.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.camera.databinding.MagicFragmentTabBinding
import app.camera.vm.ChangeBgMainViewModel
import app.camera.vm.ChangeBgTabViewModel
import app.common.base.adapter.CardAdapter
import app.base.di.AppComponentHolder as ContextHelper
import app.log.VLog
import app.common.util.net.isNetworkConnected
import app.guide.view.SpacingItemDecoration
import app.init3.EventDispatcher
import app.model.ImageParamEntity
import app.wallpaper.adapter.ChangeBgAdapter

class FenriZaTabFragment : BindingFragment<MagicFragmentTabBinding>() {

    /**
     * Public so code holding this fragment can reach it; ImageParamEntity rendering is registered
     * on it in initViews.
     */
    val cardAdapter = CardAdapter()
    /**
     * Scoped to this fragment, so each tab instance gets its own; also returned by getViewModel.
     */
    val tabViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgTabViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every tab hosted by the same activity shares one instance.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgMainViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): MagicFragmentTabBinding {
        return MagicFragmentTabBinding.inflate(inflater, parent, false)
    }

    override fun getViewModel(): BaseViewModel {
        return tabViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun initViews() {
        val key = arguments?.getString("MAGIC_CAMERA_TAB_FRAGMENT")
        val index = arguments?.getInt("MAGIC_CAMERA_TAB_INDEX_FRAGMENT")
        // Throws when arguments or the key are missing, so index below is non-null; if arguments
        // lack the index, getInt yields 0.
        key!!
        VLog.scoped("magic:cam").info("没有请求网络homeData22222: key = $key")
        mainViewModel.imageResult.observe(viewLifecycleOwner, MagicItemObserver(this, key))
        tabViewModel.resultLiveData.observe(viewLifecycleOwner, MagicListObserver(this))
        val item = ChangeBgAdapter(object : ChangeBgAdapter.ChangeBgItemClickListener {
            override fun onChangeBgClick(cardView: View, position: Int, imageText: String) {

                VLog.scoped("magic:cam").info("点击的cardView = ${position}")

                VLog.scoped("magic:cam").info("imageText = ${imageText}")

                // A click can arrive after the fragment is detached, when requireContext below
                // would throw.
                if (!isAdded) return

                if (isAdded && !requireContext().isNetworkConnected()) {
                    Toast.makeText(ContextHelper.context, "请检查网络", Toast.LENGTH_SHORT).show()
                    return
                }
                val eventName = "Z_backgroud_flow_photo_click"
                EventDispatcher.logError(eventName)
                val from = if (imageText.isNullOrEmpty()) "" else imageText
                EventDispatcher.dispatch(eventName, mapOf("from" to from))
                val actionPath = "/change/background/model/main"
                // The cast throws if resultLiveData has no value yet or its value is not an
                // ArrayList.
                ARouter.getInstance().build(actionPath)
                    .withInt("tab_index", index!!)
                    .withInt("big_image_index", position)
                    .withParcelableArrayList("big_image_show_list", tabViewModel.resultLiveData.value as ArrayList<out Parcelable>)
                    .navigation()

            }
        })
        cardAdapter.register(ImageParamEntity::class, item)
        binding.magicCameraHomeRecycleView.apply {
            adapter = cardAdapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null

            // Keeps the 10-unit spacing from stacking if initViews runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(10))
        }

    }

    override fun onVisibleRefresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultIndex = 0
    }
}

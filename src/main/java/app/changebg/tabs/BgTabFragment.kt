/*
 * Shows one tab of background images in a two-column staggered grid. initView reads the tab key
 * from the arguments and observes the activity-scoped main view model's imageResult through
 * TabDataObserver, which hands each result and this key to the tab view model's postImagesForType.
 * The tab view model's resultLiveData is observed by ListAdapterObserver. A click logs an event
 * and opens the large-image route with the clicked position and that view model's current list.
 * Glide requests pause while the list scrolls.
 */
package app.changebg.tabs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.ui.image.ImageCardAdapter
import app.guide.view.SpacingItemDecoration
import app.model.ImageParamEntity
import app.camera.vm.ChangeBgTabViewModel as BgTabViewModel
import app.camera.vm.ChangeBgMainViewModel
import app.share.status.changebg.databinding.ChangeBgFragmentTabBinding
import app.log.VLog
import app.init3.EventDispatcher

class BgTabFragment : BindingFragment<ViewDataBinding>() {

    /**
     * Tab key of this page, read from the fragment arguments.
     */
    private var tabKey: String? = ""

    /**
     * Scoped to this fragment, so each tab has its own instance; NewInstanceFactory needs the
     * class to have a no-argument constructor. It is also what getViewModel hands to the base
     * class.
     */
    val tabViewModel: BgTabViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BgTabViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so every tab shares one instance and sees the same imageResult
     * emissions.
     */
    private val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    private val imageList: MutableList<ImageParamEntity> = mutableListOf()

    lateinit var adapter: ImageCardAdapter

    override fun setupViews() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is required: if it is absent, the !! below throws a NullPointerException
        // before any observer is registered.
        tabKey = arguments?.getString("TAB_FRAGMENT")
        val key = tabKey!!

        VLog.scoped("magic:cam").info("没有请求网络initBgImageData11111: key = $key")

        // The fragment is the lifecycle owner here, and every shared result is forwarded tagged
        // with this tab's key.
        viewModel.imageResult.observe(this, TabDataObserver(this, key))

        tabViewModel.resultLiveData.observe(this, ListAdapterObserver(this))

        adapter = ImageCardAdapter(imageList)

        // This cast holds because inflateBinding always returns ChangeBgFragmentTabBinding.
        with((binding as ChangeBgFragmentTabBinding).recyclerView) {
            adapter = this@BgTabFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null
            // The decoration is added only when none exists yet, so running setup again on the
            // same view does not stack the spacing.
            if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(10))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any state other than idle, such as dragging or settling, pauses Glide.
                    // Returning to idle resumes it, so images load only once scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        this@BgTabFragment.run {
                            Glide.with(this).resumeRequests()
                            VLog.scoped("magic:cam").info("恢复Glide加载图片")
                        }
                    } else {
                        this@BgTabFragment.run {
                            Glide.with(this).pauseRequests()
                            VLog.scoped("magic:cam").info("禁止Glide加载图片")
                        }
                    }
                }
            })
        }

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                EventDispatcher.logError("Z_backgroud_flow_photo_click")
                EventDispatcher.dispatch("Z_backgroud_flow_photo_click", mapOf("from" to tabKey!!))
                // The cast requires the current value to be an ArrayList of Parcelable items.
                ARouter.getInstance().build("/change/background/model/main")
                    .withInt("big_image_index", position)
                    .withParcelableArrayList("big_image_show_list", tabViewModel.resultLiveData.value as ArrayList<out Parcelable>)
                    .navigation()
            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgFragmentTabBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return tabViewModel
    }

    fun onRetry() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Read by TabDataObserver.
         */
        const val defaultIndex = 0
    }
}

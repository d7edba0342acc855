/*
 * Shows one wallpaper tab as a two-column staggered grid of wallpaper and ad cards. initData
 * requires the tab key argument. It observes the activity-scoped WallpaperViewModel's
 * wallpaperLiveData through GroupedImageObserver, which is given that key. It also observes this
 * fragment's ListViewModel listData through ListObserver. Item classes are mapped to their
 * adapters in a MultiTypeAdapter. A wallpaper click opens the detail route with the clicked index
 * and the current listData. Glide loading is paused while the grid scrolls.
 */
package app.wallpaper.tab

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.guide.view.SpacingItemDecoration
import app.init3.EventDispatcher
import com.drakeet.multitype.MultiTypeAdapter
import app.base.di.AppComponentHolder
import ad.log.Logger
import app.common.util.net.isNetworkConnected
import app.model.WallpaperParamEntity
import app.core.modules.wallpaper.WallpaperLayoutIds
import app.wallpaper.adapter.AdCardAdapter
import app.wallpaper.adapter.AdImageSize
import app.wallpaper.adapter.WallpaperAdapter
import app.wallpaper.databinding.WallpaperFragmentTabBinding
import app.wallpaper.vm.ListViewModel
import app.wallpaper.vm.WallpaperViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

class WallpaperTabFragment : BindingFragment<WallpaperFragmentTabBinding>() {

    /**
     * Scoped to this fragment, so each tab instance has its own list state.
     */
    internal val tabViewModel: ListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ListViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every tab in the same activity shares this instance.
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val perViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    val adapter = MultiTypeAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentTabBinding {
        return DataBindingUtil.inflate(
            inflater,
            WallpaperLayoutIds.wallpaper_fragment_tab,
            container,
            false
        )
    }

    override fun initData() {
        // 获取参数
        val key = arguments?.getString("WALLPAPER_TAB_FRAGMENT")!!

        Logger.scoped("magic:cam").log("没有请求网络initWallpaperData: key = $key")

        // 观察图片列表
        perViewModel.wallpaperLiveData.observe(this, GroupedImageObserver<Any>(this, key))

        tabViewModel.listData.observe(this, ListObserver(this))

        // i is the clicked position and s is the item's text, which is sent as the event's "from"
        // value and logged.
        val wallpaperAdapter = WallpaperAdapter(object : WallpaperAdapter.WallpaperItemClickListener {
            override fun onWallpaperClick(view: View, i: Int, s: String) {
                // requireContext would throw once the fragment is detached, so the click is
                // dropped in that case.
                if (!isAdded) return
                if (isAdded) {
                   val isNetworkConnected = requireContext().isNetworkConnected()
                    if (!isNetworkConnected) {
                        // With no network the click only shows a toast and never navigates.
                        Toast.makeText(AppComponentHolder.baseAppComponent.context, "请检查网络", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                Logger.scoped("magic:cam").log("imageText = $s")
                EventDispatcher.logError(
                    "Z_wallpaper_flow_photo_click"
                )
                EventDispatcher.dispatch(
                    "Z_wallpaper_flow_photo_click",
                    mapOf("from" to if (s.isNullOrEmpty()) "" else s)
                )


                // The detail page gets the whole list plus the index into it. The cast requires
                // listData's value to be an ArrayList of Parcelable items.
                ARouter.getInstance().build("/wallpaper/detail/main")
                    .withInt("wp_image_index", i)
                    .withParcelableArrayList(
                        "wp_image_show_list",
                        getTabViewModel().listData.value as ArrayList<out Parcelable>
                    ).navigation()
            }

        })

        // MultiTypeAdapter picks the cell binder by the item's class: WallpaperParamEntity goes to
        // wallpaper cells and AdImageSize to ad cards.
        adapter.register(WallpaperParamEntity::class, wallpaperAdapter)
        adapter.register(AdImageSize::class, AdCardAdapter(this, "sy_msg"))

        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        // With no item animator, list changes are applied without animations.
        binding.recyclerView.itemAnimator = null

        // 添加分割线
        val itemDecoration = SpacingItemDecoration(10)

        // 检查是否已添加 ItemDecoration
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(itemDecoration)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Requests resume only in the idle state. Dragging and settling both pause them,
                // so images load after scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@WallpaperTabFragment).resumeRequests() // 恢复加载
                    Logger.scoped("magic:cam").log("恢复Glide加载图片")
                } else {
                    Glide.with(this@WallpaperTabFragment).pauseRequests()  // 暂停加载
                    Logger.scoped("magic:cam").log("禁止Glide加载图片")

                }
            }
        })
    }

    // 获取 ViewModel
    override fun getViewModel(): BaseViewModel {
        // Returns the fragment-scoped ListViewModel, not the shared activity-scoped one.
        return getTabViewModel()
    }

    /**
     * Nothing is loaded here. Data arrives through the observers registered in initData.
     */
    override fun onLazyLoad() {

    }

    fun getTabViewModel() = tabViewModel


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

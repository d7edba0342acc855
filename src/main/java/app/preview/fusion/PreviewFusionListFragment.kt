/*
 * Shows one ai type's face-fusion entries in a two-column staggered grid, with pull-to-refresh and
 * automatic load-more. Both request pages through the activity-scoped PreviewFusionMainViewModel.
 * Results come back through repository.previewData and pageState, which are observed for the life
 * of the view. A tap dispatches a click event and publishes the tapped entity to latestFusion for
 * other observers in the same activity. Animated GIFs in visible cards play only while the list is
 * at rest.
 */
package app.preview.fusion

import androidx.databinding.ViewDataBinding
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.mvvm.ui.fragment.BaseFragment
import app.base.ui.BaseViewModel
import app.cache.fusion.PreviewLayouts
import app.cache.fusion.ViewIds
import app.preview.binding.RefreshListBindingBase
import app.preview.fusion.query.PreviewProfileHolder
import app.preview.adapter.FaceFusionAdapter
import app.preview.vm.PreviewFusionMainViewModel
import app.profile.cache.ProfileCache
import app.bririnex.view.SpacingItemDecoration
import app.init3.EventDispatcher
import ad.log.Logger
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import common.util.android.ext.CoroutineUtils.dpToPx
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PreviewFusionListFragment : BaseFragment<BaseViewModel, ViewDataBinding>() {
    val logger: Logger.Channel by lazy { Logger.createLogger("PreviewFusionListFragment") }
    override fun getLayoutId(): Int {
        return PreviewLayouts.preview_fragment_fusion_list
    }

    /**
     * Read once from the fragment arguments; falls back to an empty string when the arguments or
     * the key are absent.
     */
    val aiType: String by lazy {
        arguments?.getString("ai_type") ?: ""
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping to requireActivity() shares one instance with every fragment of the hosting
        // activity that uses this factory and class.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(
            PreviewFusionMainViewModel::class.java
        )
    }

    override fun initDataRefresh() {
        // The first page loads here only when no user profile is cached yet. The titleEmpty
        // observer below also reloads, and it fires at once if that LiveData already holds a
        // value.
        if (ProfileCache.userInfo.value == null) {
            logger.log("FirstVisible 触发刷新")
            loadData(true)
        }
        PreviewProfileHolder.titleEmpty.observe(viewLifecycleOwner) {
            logger.log("vip 触发刷新，vip = $it")
            loadData(true)
        }
    }

    /**
     * The flag is passed through unchanged: refresh paths send true and the adapter's load-more
     * callback sends false.
     */
    fun loadData(refresh: Boolean) {
        (viewModel as PreviewFusionMainViewModel).getFusionList(aiType, refresh)
    }

    override fun initView() {
        //RefreshLayout
        val refreshView: RefreshListBindingBase = binding as RefreshListBindingBase
        // Load-more is turned off on the refresh layout because paging is driven by the adapter's
        // loadMoreModule in setupAdapter.
        refreshView.refreshLayout.apply {
            apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshListener(OnRefreshListener {
                    logger.log("下拉 触发刷新")
                    loadData(true)
                })
            }
        }
        (binding as RefreshListBindingBase).backImage.setOnClickListener {
            //返回顶部
            (binding as RefreshListBindingBase).list.scrollToPosition(ZERO_INDEX)
        }
        //Adapter
        setupAdapter()
        (binding as RefreshListBindingBase).list.adapter = adapter
        //Observer
        ((viewModel) as PreviewFusionMainViewModel).repository.previewData.observe(viewLifecycleOwner, PreviewDataObserver(this))
        ((viewModel) as PreviewFusionMainViewModel).pageState.observe(viewLifecycleOwner, LoadStateObserver<String>(this))

        (binding as RefreshListBindingBase).list.layoutManager = layoutManager
        //Decoration
        if ((binding as RefreshListBindingBase).list.itemDecorationCount == 0) {
            // The guard on itemDecorationCount stops spacing from stacking if initView runs again
            // on the same list; 10 dp is converted to pixels for the current density.
            val spacingHalf = dpToPx(requireContext(), 10)
            (binding as RefreshListBindingBase).list.addItemDecoration(
                SpacingItemDecoration(spacingHalf, true)
            )
        }
        //控制动图展示
        (binding as RefreshListBindingBase).list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only SCROLL_STATE_IDLE restarts GIFs; dragging or settling stops them. Only
                // direct CardView children of the list are checked.
                val startControl = newState == RecyclerView.SCROLL_STATE_IDLE
                (binding as RefreshListBindingBase).list.children.forEach {
                    if (it is CardView) {
                        val image: ImageView? = it.findViewById<ImageView>(ViewIds.image)
                        val drawable = image?.drawable
                        if (drawable is GifDrawable) {
                            if (startControl) drawable.start() else drawable.stop()
                        }
                    }
                }
            }
        })
    }

    fun setupAdapter() {
        // With preLoadNumber 4, the next page is requested when four items from the end are
        // reached, before the user hits the bottom.
        adapter.loadMoreModule.preLoadNumber = 4
        with(adapter.loadMoreModule) {
            setOnLoadMoreListener(OnLoadMoreListener {
                logger.log("加载更多数据;;;")
                loadData(false)
            })
            isEnableLoadMore = true
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        // When the first page does not fill the screen, no further page is requested
        // automatically.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val aiData = adapter.data[position];
            (aiData as? FaceFusionEntity)?.let {
                val params = "${it.aiTitle}@${it.id}";
                EventDispatcher.dispatch("ai_preview_click",
                    mapOf("params" to params));
                (viewModel as PreviewFusionMainViewModel).latestFusion.setValue(it)
            }
        })
    }

    /**
     * Created lazily with an empty list and kept by the fragment, so it survives view recreation
     * while its data is replaced through the observers.
     */
    val adapter: FaceFusionAdapter by lazy {
        FaceFusionAdapter(arrayListOf())
    }
    /**
     * Each read builds a new manager; initView reads it once per view.
     */
    private val layoutManager: StaggeredGridLayoutManager
        get() {
            return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }

    override fun onDataLoaded() {
    }

    companion object {
        /**
         * Adapter position used by the back-to-top button, which jumps there without animation.
         */
        const val ZERO_INDEX = 0
    }

    var rootView: View? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

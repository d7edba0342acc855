/*
 * Shows a two-column staggered grid of video templates for one list source (tag, album, search or
 * topic), chosen by the Bundle arguments built in newInstance. All page loads go through
 * requestPageList into BririNexViewModel, whose LiveData results come back through observers set
 * up in initView. Item clicks store preview parameters in the shared ParamsCache and then navigate
 * to the preview route. Scroll listeners report which templates were shown and start or stop
 * animated thumbnails when scrolling stops or starts.
 */
package app.tpl.ui.page.guide

import android.os.Bundle
import android.support.rastermill.FrameSequenceDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import search.ui.SearchEmptyView
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.fragment.base.BaseFragment
import app.common.core.data.args.ArgumentsHolder as ParamsCache
import app.common.resource.Resource
import ad.log.Logger
import com.mc.cpyr.amazing.common.widgets.EmptyView
import com.mc.cpyr.core.app.config.ConfigHolder
import app.model2.VideoTemplate as TemplateEntity
import app.init3.EventDispatcher as TemplateStat
import com.mc.cpyr.guide.Guide
import com.mc.bririnex.R
import app.tplist.adapter.TemplateListAdapter
import app.ui.binding.BririnexFragBinding
import app.guide.dialog.RecommendDialog as TplRecommendDialog
import app.tpl.list.viewmodel.BririNexViewModel
import com.mc.bririnex.utils.event.RvEventHelper
import com.tools.screen.DisplayUtil
import app.init3.EventDispatcher as StatAgent

class BririNexFragment : BaseFragment<BririnexFragBinding>() {
    /**
     * Term passed to getBririNex on every page request and sent as searchText to the preview for
     * type 3. It is assigned in initView and replaced by updateKey, so it must be set before any
     * request reads it.
     */
    lateinit var key: String

    // 2: 相册, 3: 搜索, 4: 专题
    private val type: Int by lazy {
        // Falls back to 1 when there are no arguments or the key is absent.
        arguments?.getInt(PARAM_TYPE, 1) ?: 1
    }
    // 是否开启引导
    val enableGuide: Lazy<Boolean> = lazy {
        arguments?.getBoolean(PARAM_GUIDE, false) ?: false
    }
    /**
     * newInstance writes the same value here as it writes for the guide flag.
     */
    val enableRecommend: Lazy<Boolean> = lazy {
        arguments?.getBoolean(PARAM_RECOMMEND, false) ?: false
    }
    private val rvEventHelper: RvEventHelper by lazy {
        RvEventHelper()
    }

    /**
     * Each read builds a new two-column vertical manager. It is read once in initView.
     */
    private val layoutManager: StaggeredGridLayoutManager
        get() = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    var guide: Guide? = null

    // 去制作需要展示引导，进入预览显示
    var showToMakeGuide = false

    /**
     * A custom factory builds the no-argument BririNexViewModel, scoped to this fragment.
     */
    val viewModel: BririNexViewModel by lazy {
        ViewModelProvider(this, SearchViewModelFactory(this)).get(BririNexViewModel::class.java)
    }
    val adapter: TemplateListAdapter by lazy {
        TemplateListAdapter()
    }
    val emptyView: Lazy<ConstraintLayout> = lazy {
        val context = requireContext()
        val view = if (type == 3) { // 搜索无结果
            SearchEmptyView(context)
        } else EmptyView(context)
        view
    }
    /**
     * Shared tag for this fragment's log lines.
     */
    internal val logger by lazy { Logger.tag("Video:TpList:") }

    private val tplBinding: BririnexFragBinding
        get() = binding

    override fun initData() {
        // The fragment fetches the first page itself only when ConfigHolder has no cache. The
        // spinner is shown before the request.
        if (ConfigHolder.instance.getCache() == null) {
            Logger.tag("requestPageList:").d("FirstVisible 触发刷新")
            tplBinding.loading.visibility = View.VISIBLE
            requestPageList(true)
        }
        // vip 解锁后刷新列表
        viewModel.isEmptyLiveData.observe(viewLifecycleOwner, Observer<Boolean> {
            // 刷新
            tplBinding.loading.visibility = View.VISIBLE
            // Every emission, whether true or false, shows the spinner and reloads from the first
            // page.
            Logger.tag("requestPageList:").d("vip 触发刷新")
            requestPageList(true)
        })
    }

    override fun initView() {
        DisplayUtil.init(context)
        // An empty string is used when the argument is missing.
        key = arguments?.getString(PARAM_KEY, "") ?: ""
        // 运营弹窗
        viewModel.photoInfoLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when {
                // The dialog is shown only when the entity and its nested template title are both
                // non-null. That title is used as the module value for both the show event and the
                // result consumer.
                resource.isSuccess -> {
                    logger.d("获取运营弹窗成功 >>>>> ${resource.data}")
                    val entity = resource.data
                    entity?.qpTempVo?.tempTitle?.let { module ->
                        StatAgent.onEvent("Z_operation_popup_show", mapOf("module" to module))
                        TplRecommendDialog.newInstance(entity)
                                .showForResult(childFragmentManager, "TplRecommendDialog")
                                .subscribe(PopupResultConsumer<Int>(module))
                    }
                }
                // Loading and error states are only logged, and no dialog appears.
                resource.isLoading -> {
                    logger.d("正在获取运营弹窗...")
                }
                resource.isError -> {
                    logger.d("获取运营弹窗出错。。。。。。。")
                }
            }
        })
        tplBinding.refreshLayout.apply {
            // Pull-to-refresh is turned off for search results. Paging here comes from the
            // adapter's load-more module, not from the refresh layout.
            setEnableRefresh(type != 3)
            setEnableLoadMore(false)
            setOnRefreshListener {
                // 刷新
                Logger.tag("requestPageList:").d("下拉 触发刷新")
                // refresh=true asks the view model for the first page again.
                requestPageList(true)
            }
        }
        tplBinding.backIcon.setOnClickListener {
            // Jumps straight to the top without a smooth scroll.
            tplBinding.list.scrollToPosition(0)
            StatAgent.onEvent("Z_photo_Floating_button_click")
        }
        // Listeners are attached before the adapter is set on the list.
        initAdapter()

        tplBinding.list.adapter = adapter
        viewModel.listState.observe(viewLifecycleOwner, TemplateStateObserver(this))
        viewModel.emptyState.observe(viewLifecycleOwner, GuideReadyObserver(this))
        tplBinding.list.layoutManager = layoutManager
        rvEventHelper.setupLifeListener(viewLifecycleOwner)
        // 曝光上报
        rvEventHelper.setupScrollListener(tplBinding.list) { first, last ->
            val list = ArrayList<String>()
            // The range is inclusive. For first=2 and last=5 it checks indices 2, 3, 4 and 5 and
            // collects tempId only for items of type 0. The tempId of those items must not be
            // null.
            for (index in first..last) {
                val item = adapter.data[index]
                if (item.itemType == 0) {
                    list.add(item.tempId!!)
                }
            }
            // The whole visible batch is reported in a single call.
            viewModel.countViewModel.countShow(list)
        }

        // 滑动停止后播放
        tplBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle means scrolling has stopped. Only CardView children whose R.id.image holds
                // a FrameSequenceDrawable are affected: they start when idle and stop otherwise.
                val isIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                tplBinding.list.children
                        .filter { it is CardView }
                        .forEach { parent ->
                            parent.findViewById<ImageView>(R.id.image)?.let { image ->
                                if (image.drawable is FrameSequenceDrawable)
                                (image.drawable as FrameSequenceDrawable).apply {
                                    if (isIdle) {
                                        start()
                                    } else {
                                        stop()
                                    }
                                }
                            }
                        }
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BririnexFragBinding {
        // Inflated with attachToParent false.
        return BririnexFragBinding.inflate(inflater, container, false)
    }

    override fun initListener() {}

    /** Sets the adapter's load-more and item-click listeners again after each list state. */
    internal fun setupAdapterListeners() {
        initAdapter()
    }

    private fun initAdapter() {
        adapter.run {
            // Load-more fires when the list comes within 4 items of its end.
            loadMoreModule.preLoadNumber = 4
            loadMoreModule.apply {
                setOnLoadMoreListener {
                    // refresh=false requests the next page.
                    requestPageList(false)
                }
                isAutoLoadMore = true
                // Load-more does not trigger while the items don't fill the screen.
                isEnableLoadMoreIfNotFullPage = false
            }
            setOnItemClickListener { _, _, position ->
                val item = data[position] as? TemplateEntity ?: return@setOnItemClickListener
                if (item.itemType == 1) {
                    return@setOnItemClickListener
                }
                // Position counts only type 0 items. For data [A(0), X(1), B(0)], clicking B gives
                // filterPosition 1, not 2.
                val filterList = data.filter {
                    it.itemType == 0
                }
                val filterPosition = filterList.indexOf(item)
                openPreview(item, filterPosition)
                // Topic pages also report the zone and template as title@id pairs.
                if (type == 4) {
                    StatAgent.onEvent(
                            "Recommended_topic_page_template_click",
                            mapOf(
                                    "params" to item.zoneTitle + "@" + item.zoneId,
                                    "params2" to item.tempTitle + "@" + item.tempId
                            )
                    )
                }
                // Album pages (type 2) use their own event name. Every other type uses the general
                // one.
                TemplateStat.onEvent(
                        if (type == 2) "Z_photo_album_page_template_click" else "Z_photo_template_click",
                        item
                )
                TemplateStat.onEvent("Z_template_Preview_click", item)
                // 打开预览更新使用人数上报
                viewModel.countViewModel.countClick(item.tempId!!)
            }
        }
    }

    internal fun openPreview(item: TemplateEntity, position: Int) {
        // The preview values go into the shared ParamsCache instance before navigation. Only
        // imgUrl is also sent as a route extra.
        val params = ParamsCache.getInstance()
        item.imgUrl?.let {
            params.put("imgUrl", it)
        }
        // Converts the item's position into 10-item pages. Positions 0–9 give page 1, and position
        // 23 gives page 3.
        params.put("tpl_page", position / 10 + 1)
        params.put("isHot", false)
        params.put("isZone", type == 4)
        params.put("isCollect", false)
        params.put("tempType", if (type == 2) "2" else "")
        params.put("searchText", if (type == 3) key else "")
        params.put("tmp", item)
        params.put("showToMakeGuide", showToMakeGuide)
        // Cleared so the flag applies only to the next preview that is opened.
        showToMakeGuide = false
        // Navigation uses the host activity as its context.
        ARouter.getInstance()
                .build("/preview/act/home")
                .withString("imgUrl", item.imgUrl)
                .navigation(requireActivity())
    }

    fun updateKey(newKey: String) {
        key = newKey
        // An exception from scrolling is printed and does not stop the refresh below.
        try {
            tplBinding.list.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requestPageList(true)
    }

    internal fun requestPageList(refresh: Boolean) {
        // true reloads from the first page, and false fetches the next page, both for the current
        // key.
        viewModel.getBririNex(key, refresh)
    }

    override fun onDestroyView() {
        // Does nothing beyond the base class's teardown.
        super.onDestroyView()
    }

    companion object {
        /**
         * Bundle keys, read back by the lazy properties above.
         */
        const val PARAM_KEY = "param_key"
        const val PARAM_TYPE = "param_type"
        const val PARAM_GUIDE = "enable_guide"
        const val PARAM_RECOMMEND = "enable_recommend"

        /** The page's list source: 1 tag, 2 album, 3 search, 4 topic. */
        fun getSourceType(fragment: BririNexFragment): Int = fragment.type

        /**
         * The guide and recommend flags both take the enableGuide value. newInstance("x", 3, true)
         * builds a search page with both flags true.
         */
        fun newInstance(key: String, type: Int, enableGuide: Boolean): BririNexFragment =
                BririNexFragment().apply {
                    arguments = Bundle().apply {
                        putString(PARAM_KEY, key)
                        putInt(PARAM_TYPE, type)
                        putBoolean(PARAM_GUIDE, enableGuide)
                        putBoolean(PARAM_RECOMMEND, enableGuide)
                    }
                }
    }
}

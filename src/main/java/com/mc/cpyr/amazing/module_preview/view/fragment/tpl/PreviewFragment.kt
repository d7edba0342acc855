/*
 * Shows templates one per page in a vertical ViewPager2 and plays the selected page's video in a
 * single shared VideoView that is moved from page to page. Pages come from the view model's
 * fetched lists, or from a snapshot of the collect cache when opened in collect mode.
 * PageChangeCallback tracks scroll direction, posts startVideoAt for each selected page, and
 * fetches more data when the first or last page is reached. A download started from a page's
 * button is followed through the progress and zipState observers, which update that page's button
 * and the loading overlay. A successful unzip navigates to the make screen and sets
 * pendingRestart, so the next resume rebuilds playback instead of resuming it.
 */
package com.mc.cpyr.amazing.module_preview.view.fragment

import unnamed.PreviewDataObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.core.data.args.ArgumentsHolder
import app.common.resource.Resource as DataState
import app.support.util.SpUtil
import ad.log.Logger
import com.frame.core.base.common.ext.getParam
import com.frame.core.base.common.ext.lifecycleExecutor
import com.frame.core.base.common.ext.removeFromParent
import com.frame.core.base.common.ext.toast
import app.resource.ids2.LoginCache as CollectCache
import app.model2.VideoTemplate as Template
import app.camera.utils.TemplateFiles
import com.mc.cpyr.amazing.module_preview.R
import app.preview.binding.PreviewGuideBinding as PreviewFragmentMainBinding
import com.mc.cpyr.amazing.module_preview.view.adapter.PreviewAdapter
import com.mc.cpyr.amazing.module_preview.view.adapter.PreviewHolder
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewVideoComponent
import app.preview.vm.PreviewViewModel
import app.preview.factory.FusionViewModelFactory
import app.preview.factory.PreviewFragmentHolder
import com.mc.cpyr.amazing.tab.TabPage
import app.preview.fusion.FragmentScopeLaunch
import com.mc.cpyr.amazing.profile.ProfileStepUtils as VipStepUtils
import com.mc.cpyr.amazing.tab.model.TabData
import com.mc.cpyr.amazing.tab.model.TabEvent
import player.controller.PreviewVideoController as VideoController
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory as VideoPlayerFactory
import app.cache.preload.PreviewPreloader as PreloadManager
import app.base.ui.BindingFragment
import com.mc.cpyr.amazing.common.widgets.CommonToolbar
import app.init3.EventTracker
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Every argument field below is read from ArgumentsHolder once, when the instance is constructed,
 * so values put into the holder later are not seen by this fragment.
 */
@Route(path = "/preview/fm/tpl")
class PreviewFragment : BindingFragment<PreviewFragmentMainBinding>(), TabPage {

    companion object {
        /**
         * Initial drag-start page for PageChangeCallback before any drag has happened.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Page whose video was last started; -1 until a non-ad page plays, and left unchanged when an
     * ad page is selected.
     */
    private var currentPosition: Int = -1
    /**
     * Holder that currently hosts videoView; the progress and zip observers reach the active
     * button through it, and it keeps the previous page's holder while an ad page is shown.
     */
    private var currentHolder: PreviewHolder? = null
    /**
     * Written by onPageScrolled and read by preload pause/resume, requestMessage and the
     * end-of-list fetch.
     */
    private var scrollingBackward: Boolean = false
    /**
     * Set after a successful unzip releases the player; the next ON_RESUME consumes it by calling
     * startVideoAt(currentPosition) instead of videoView.resume().
     */
    private var pendingRestart: Boolean = false

    /**
     * Never null after the default, so loadData(initialPage) always reaches fetchData with its
     * second argument true.
     */
    val initialPage = ArgumentsHolder.getInstance().getParam<Int>("tpl_page") ?: 1
    val isHot = ArgumentsHolder.getInstance().getParam<Boolean>("isHot") ?: false
    val isZone = ArgumentsHolder.getInstance().getParam<Boolean>("isZone") ?: false
    /**
     * In collect mode the pager shows tplItems and jumps to collectIndex instead of fetching, and
     * no end-of-list fetch is made.
     */
    private val isCollect = ArgumentsHolder.getInstance().getParam<Boolean>("isCollect") ?: false
    private val collectIndex = ArgumentsHolder.getInstance().getParam<Int>("collect_index") ?: 0
    /**
     * Selects the entrance route saved before navigating to the make screen: "1" and "2" have
     * their own routes, and any other value, including null, uses the main route.
     */
    val tempType = ArgumentsHolder.getInstance().getParam<String>("tempType")
    val searchText = ArgumentsHolder.getInstance().getParam<String>("searchText")
    private val showToMakeGuide = ArgumentsHolder.getInstance().getParam<Boolean>("showToMakeGuide") ?: false

    /**
     * Built on first access, which also installs the global VideoViewManager config; the one
     * instance is reused for every page, and on playback completion it replays, so each template
     * video loops.
     */
    private val videoView: VideoView by lazy {
        val playerFactory = VideoPlayerFactory()
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
            .setLogEnabled(false) // 禁用播放器控制台日志输出
            .setPlayerFactory(playerFactory) // 设置自定义的播放器工厂
            .build())
        VideoView(requireContext()).apply {
            setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            setVideoController(videoController)
            addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    logger.d("onPlayStateChanged: $playState")
                    if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        this@apply.replay(true)
                    }
                }
            })
        }
    }

    /**
     * Each page's PreviewVideoComponent is added to this single controller in bindVideoComponent.
     */
    private val videoController: VideoController by lazy {
        VideoController(requireContext())
    }
    val viewModel: PreviewViewModel by lazy {
        // The provider reuses an existing instance, so the page's mode only matters on first
        // creation.
        ViewModelProvider(this, FusionViewModelFactory(PreviewFragmentHolder(this))).get(PreviewViewModel::class.java)
    }
    /**
     * Built with viewLifecycleOwner, so it must first be touched after the view exists, as
     * initView does.
     */
    val pagerAdapter: PreviewAdapter by lazy {
        PreviewAdapter(viewLifecycleOwner)
    }
    /**
     * Copy of the collect cache taken at first access; the !! throws if the cache value is null
     * then, and it is read only in collect mode.
     */
    private val tplItems: ArrayList<Template> by lazy {
        ArrayList(CollectCache.entities.value!!)
    }
    private val pageChangeCallback = PageChangeCallback()


    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as child 0; startVideoAt uses it to
     * find the holder at a layout position.
     */
    private val recyclerView: RecyclerView
        get() = binding.viewPager2.getChildAt(0) as RecyclerView
    private val playerHelper: PreloadManager by lazy { PreloadManager.getInstance(requireContext()) }

    override fun onFirstResume() {

    }

    override fun getName(): String = ""

    override fun onEvent(event: TabEvent) {

    }

    override fun onDataChanged(data: TabData) {
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PreviewFragmentMainBinding {
        return PreviewFragmentMainBinding.inflate(inflater, parent, false)
    }

    /**
     * Order matters here: the pager and observers are set up before loadData so the first results
     * have an adapter and observers to reach.
     */
    override fun initView() {
        viewModel.currentTpl?.tempTitle?.let {
            if (it.isNotEmpty() && it.isNotBlank()) {
                EventTracker.track(
                    "Z_photo_preview_page_show",
                    mapOf("module" to it)
                )
            }
        }
        // When the flag is already set, the same-style guide is shown directly; otherwise the
        // scroll guide is shown first and the same-style guide follows when it is dismissed.
        if (SpUtil.getBoolean("preview_guide_showed", false)) {
            showSameStyleGuide()
        } else {
            EventTracker.apply {
                track("Z_photo_preview_page_lead_show")
                track("Z_photo_preview_page_rowguide_show")
            }
            binding.guideView.visibility = View.VISIBLE
            binding.guideView.onDismissListener = { showSameStyleGuide() }
        }

        binding.toolbar.setRightSrc(R.drawable.preview_ic_preview_tag_vip)
        binding.toolbar.setToolbarListener(object : CommonToolbar.ToolbarListenerAdapter() {
            override fun onBackClick() {
                requireActivity().onBackPressed()
            }
        })

        binding.viewPager2.run {
            orientation = RecyclerView.VERTICAL
            adapter = pagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
            // Keeping four pages on each side bound makes it more likely that the selected page's
            // holder exists when startVideoAt looks it up.
            offscreenPageLimit = 4
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        logger.d("tagId: ${viewModel.currentTpl?.tagId}, tpl = ${viewModel.currentTpl}  ....")

        // Each of the three template sources is observed with its own index and a reference to
        // this fragment.
        viewModel.templates.observe(viewLifecycleOwner, PreviewDataObserver<Any>(0, this))
        viewModel.recentTemplates.observe(viewLifecycleOwner, PreviewDataObserver<Any>(1, this))
        viewModel.storedTemplates.observe(viewLifecycleOwner, PreviewDataObserver<Any>(2, this))
        // The overlay stays visible while any request counted by pendingCount is outstanding.
        viewModel.pendingCount.observe(viewLifecycleOwner) {
            binding.loading.visibility = if (it > 0) View.VISIBLE else View.GONE
        }

        // send request
        logger.d("请求初始数据")
        loadData(initialPage)
        // Tied to the view lifecycle, so playback follows the visible view rather than the
        // fragment instance.
        viewLifecycleOwner.lifecycle.run {
            addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // A player released before navigation cannot simply be resumed, so the
                        // page is set up again; if nothing was played, position -1 makes
                        // startVideoAt return at once.
                        if (pendingRestart) {
                            startVideoAt(currentPosition)
                            pendingRestart = false
                        } else {
                            videoView.resume()
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        videoView.pause()
                    }
                    // Releases the player, detaches the page callback and drops queued preload
                    // tasks when the view is torn down.
                    Lifecycle.Event.ON_DESTROY -> {
                        videoView.release()
                        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
                        playerHelper.clearTasks()
                    }
                    else -> {
                    }
                }
            })
        }

        // 引导动画结束后翻到下一页
        binding.guideView.onScrollerListener = { ended ->
            if (ended) {
                // Advances one page with animation, for example from page 2 to page 3 when the
                // guide's scroll animation ends.
                val next = binding.viewPager2.currentItem + 1
                val end = (binding.viewPager2.adapter?.itemCount ?: 0)
                if (next <= end) {
                    binding.viewPager2.setCurrentItem(next, true)
                }
            }
        }

        // Drives the current page's download button; Success fills it (100 when data is null) and
        // starts unzipping the current template, which in turn feeds zipState.
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            val component = currentHolder?.getViewOrNull<PreviewVideoComponent>(R.id.video_component)
            when (progress) {
                is DataState.Success -> {
                    component?.binding?.getBtn?.setProgress(progress.data ?: 100)
                    viewModel.currentTpl?.let { tpl ->
                        viewModel.handleZipPackage(requireContext(), tpl)
                        EventTracker.track(
                            "Z_photo_preview_page_play_succeed_show",
                            mapOf("module" to (tpl.tempTitle ?: ""))
                        )
                    }
                }
                is DataState.Loading -> {
                    component?.binding?.getBtn?.setProgress(progress.data ?: 0)
                }
                is DataState.Error -> {
                    component?.binding?.getBtn?.setProgress(progress.data ?: 0)
                    // Re-enables the button that onPreviewClick disabled, so the user can retry.
                    component?.binding?.getBtn?.isEnabled = true
                }
                else -> {
                }
            }
        }

        // Follows unzipping of the current template: Loading shows the overlay, Success leads to
        // the make screen, and Error hides the overlay and re-enables the button.
        viewModel.zipState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.Success -> {
                    logger.d("dismissLoading ...")
                    binding.loading.visibility = View.GONE
                    logger.d("unzip finished ...")
                    viewModel.currentTpl?.let { tpl ->
                        val limit = state.data
                        // Playback is stopped before leaving, and pendingRestart makes the return
                        // trip restart the current page.
                        videoView.release()
                        pendingRestart = true
                        // A null limit only shows a toast; a null config folder skips navigation
                        // silently.
                        if (limit == null) {
                            toast("模板数据加载错误!")
                        } else {
                            val folder = TemplateFiles.findConfigDirPath(requireContext(), tpl)
                            if (folder != null) {
                                val entrance = when (tempType) {
                                    "1" -> "/tpl/act/daily"
                                    "2" -> "/tpl/act/album"
                                    else -> "/app/main"
                                }
                                SpUtil.putString("param_entrance", entrance)
                                // The make screen receives folder, limit and template through
                                // ArgumentsHolder, so they are put before navigation.
                                ArgumentsHolder.getInstance().apply {
                                    put("folder", folder)
                                    put("limit", limit)
                                    put("tpl", tpl)
                                }
                                ARouter.getInstance().build("/make/act/preview").navigation()
                            }
                        }
                    }
                    // The button is reset after every successful unzip, whether or not navigation
                    // happened.
                    currentHolder?.getViewOrNull<PreviewVideoComponent>(R.id.video_component)
                        ?.binding?.getBtn?.reset()
                }
                is DataState.Loading -> {
                    logger.d("showLoading ...")
                    binding.loading.visibility = View.VISIBLE
                }
                is DataState.Error -> {
                    binding.loading.visibility = View.GONE
                    currentHolder?.getViewOrNull<PreviewVideoComponent>(R.id.video_component)
                        ?.binding?.getBtn?.isEnabled = true
                }
                else -> {
                }
            }
        }
    }


    /**
     * 停止当前播放，用新的 rootView 替换到播放列表中
     * 启动下一动视频
     * @param position 下一个动视频的位置
     */
    private fun startVideoAt(
        position: Int,
    ) {
        logger.d("stopCurrentStartNextVideo, position : $position")
        val startTime = System.currentTimeMillis()
        // Any index outside the adapter's data returns without touching the player; for example
        // position -1 throws inside runCatching, which yields null and returns.
        val tpl = runCatching { pagerAdapter.data[position] }.getOrNull() ?: return
        // The view is detached from its old page container because an Android view can have only
        // one parent before it is added to the new page.
        videoView.release()
        videoView.removeFromParent()
        Logger.tag(
            "timeUsage"
        ).d("[stopCurrentStartNextVideo:release] cost: ${System.currentTimeMillis() - startTime} ms")
        // Ad pages (itemType 1) clear the toolbar and leave the player released; currentPosition
        // and currentHolder keep their previous values.
        if (tpl.itemType == 1) {
            binding.toolbar.setTitle("")
            binding.toolbar.setRightVisible(false)
            logger.i("广告，停止播放")
        } else {
            val startTs = System.currentTimeMillis()
            // VIP templates are tracked with the title cut to six characters; for example tempId
            // 42 titled "SummerBeach" is sent as "42@Summer".
            if ("1" == tpl.vipTemp) {
                val name = (tpl.tempTitle ?: "").run {
                    if (length > 6) substring(0, 6)
                    else this
                }
                EventTracker.track("Z_photo_template_vip_page", mapOf("name" to "${tpl.tempId}@$name"))
            }

            // Null when the page is not laid out yet; then the video is not attached to any
            // container, although start() is still called.
            currentHolder = recyclerView.findViewHolderForLayoutPosition(position) as? PreviewHolder

            Logger.tag(
                "timeUsage"
            ).d("[stopCurrentStartNextVideo:currentVideoHolder] cost: ${System.currentTimeMillis() - startTs} ms")
            tpl.tempTitle?.let {
                binding.toolbar.setTitle(it)
            }

            binding.toolbar.setRightVisible(false)

            // The play URL goes through the preloader, which may map the remote URL to a preloaded
            // source.
            videoView.setUrl(playerHelper.getPlayUrl(tpl.videoUrl))
            System.currentTimeMillis().run {
                bindVideoComponent(tpl)

                currentHolder?.let {
                    val container = it.getViewOrNull<FrameLayout>(R.id.video_container)
                    // Index 0 puts the video beneath the container's other children.
                    container?.addView(videoView, 0)
                }
                Logger.tag(
                    "timeUsage"
                ).d("[stopCurrentStartNextVideo:setupComponent] cost: ${System.currentTimeMillis() - this} ms")
            }
            System.currentTimeMillis().run {
                videoView.start()
                Logger.tag(
                    "timeUsage"
                ).d("[stopCurrentStartNextVideo:startPlay] cost: ${System.currentTimeMillis() - this} ms")
            }
            // Updated only after a real video starts; the !! throws if the template has no tempId.
            currentPosition = position
            viewModel.setPlayingIds(listOf(tpl.tempId!!))
        }
    }


    /**
     * In collect mode the cached list is shown and the pager jumps without animation; otherwise
     * the second argument only tells whether a page was passed, so loadData() calls
     * fetchData(false, false).
     */
    fun loadData(integer: Int? = null, reset: Boolean = false) {
        if (isCollect) {
            pagerAdapter.setList(tplItems)
            binding.viewPager2.setCurrentItem(collectIndex, false)
        } else {
            viewModel.fetchData(reset, integer != null)
        }
    }

    // 记录列表中第一个和最后一个广告条目的位置
    fun markAdPositions() {
        val data = pagerAdapter.data
        val ads = data.filter { it.itemType == 1 }
        if (ads.isNotEmpty()) {
            viewModel.markAdPosition(data.indexOf(ads.first()), data.lastIndexOf(ads.last()))
        }
    }

    val logger by lazy {
        Logger.tag("Amazing:Preview:")
    }


    /**
     * Records the drag-start page, derives scrollingBackward from scroll reports, and starts
     * playback and paging work for each selected page.
     */
    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {

        private var lastPosition: Int = INITIAL_INDEX

        /**
         * Dragging stores the start page; idle resumes preloading around currentPosition; any
         * other state, such as settling, pauses it.
         */
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    lastPosition = binding.viewPager2.currentItem
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    playerHelper.resumePreload(
                        currentPosition,
                        scrollingBackward
                    )
                }
                else -> {
                    playerHelper.pausePreload(currentPosition, scrollingBackward)
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Only a report that differs from the drag-start page changes the flag; with a drag
            // starting on 5, a report of 4 sets it true and 6 sets it false.
            if (position == lastPosition) return
            scrollingBackward = position < lastPosition
        }

        override fun onPageSelected(position: Int) {
            Logger.tag("Amazing:Preview:").d("onPageSelected: $position")
            // Posting lets the pager finish handling the selection, giving it a chance to lay out
            // the selected page before startVideoAt looks up its holder.
            binding.viewPager2.post {
                val startTime = System.currentTimeMillis()
                startVideoAt(
                    position,
                )
                Logger.tag(
                    "timeUsage"
                ).d("[stopCurrentStartNextVideo] cost: ${System.currentTimeMillis() - startTime} ms")
                viewModel.requestMessage(position, scrollingBackward, "txyl_msg")
                // Reaching either end fetches again, with reset true only at the first page; with
                // 10 items, page 9 calls fetchData(false, false) and page 0 calls fetchData(true,
                // false).
                if (!isCollect) {
                    val itemCount = pagerAdapter.itemCount
                    val toLast = position == itemCount - 1
                    val toFirst = position == 0
                    Logger.tag("Amazing:Preview:").d("toLast : $toLast, toFirst :$toFirst")
                    if (toLast || toFirst) {
                        logger.d("itemCount = ${pagerAdapter.itemCount}, already swipe to end, do fetch data >>>>>>>>>>")
                        viewModel.fetchData(toFirst, false)
                    }
                }
            }
        }
    }


    /**
     * Wires the current holder's video component to the shared controller and to this template;
     * with no holder or no component nothing is bound.
     */
    private fun bindVideoComponent(tpl: Template) {
        currentHolder?.let {
            it.getViewOrNull<PreviewVideoComponent>(R.id.video_component)?.let { videoComponent ->
                videoController.addControlComponent(videoComponent, true)
                // Marked as collected when the collect cache holds an entry with the same tempId;
                // a null cache value counts as not collected.
                videoComponent.setCollectState(
                    CollectCache.entities.value?.firstOrNull { collected ->
                        collected.tempId == tpl.tempId
                    } != null
                )
                val videoTitle = tpl.tempTitle
                val videoSubTitle = tpl.des
                videoComponent.binding.videoTitle.text = videoTitle
                videoComponent.binding.videoSubTitle.text = videoSubTitle
                videoComponent.binding.videoTitle.visibility = View.VISIBLE
                videoComponent.binding.videoSubTitle.visibility = View.VISIBLE

                videoComponent.clickListener = object : PreviewVideoComponent.ClickListener {
                    override fun onPreviewClick() {
                        // Disabled until a progress or zip error enables it again, or a zip
                        // success resets it.
                        videoComponent.binding.getBtn.isEnabled = false
                        viewModel.downloadTpl(requireContext(), tpl)
                    }

                    override fun onCollectClick() {
                        VipStepUtils.stepProfile(
                            context = requireContext(),
                            lifecycleOwner = viewLifecycleOwner,
                            doAction = FragmentScopeLaunch(this@PreviewFragment, tpl, videoComponent)
                        )
                    }
                }
            }
        }
    }

    /**
     * With the flag set, the make-same guide is shown for 3000 ms and hidden through
     * lifecycleExecutor; otherwise only a page view is tracked, with the title cut to six
     * characters.
     */
    private fun showSameStyleGuide() {
        logger.d("是否要展示拍同款引导: $showToMakeGuide")
        if (showToMakeGuide) {
            EventTracker.track("Z_photo_preview_page_sameguide_show")
            binding.guideToMake.visibility = View.VISIBLE
            binding.guideToMake.postDelayed({
                lifecycleExecutor().execute(Runnable {
                    binding.guideToMake.visibility = View.GONE
                })
            }, 3000L)
            // Tapping the guide starts the same download path as the page's button for the current
            // template and hides the guide.
            binding.guideToMake.onToMakeListener = {
                viewModel.currentTpl?.let { tpl ->
                    val name = tpl.tempTitle ?: ""
                    EventTracker.track(
                        "Z_photo_preview_page_same_click",
                        mapOf("module" to name)
                    )
                    viewModel.downloadTpl(requireContext(), tpl)
                    binding.guideToMake.visibility = View.GONE
                }
            }
        } else {
            viewModel.currentTpl?.let {
                val name = (it.tempTitle ?: "").run {
                    if (length > 6) substring(0, 6)
                    else this
                }
                EventTracker.track("Z_photo_preview_page", mapOf("name" to "${it.tempId}@$name"))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

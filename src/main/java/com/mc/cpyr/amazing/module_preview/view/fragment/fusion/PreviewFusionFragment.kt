/*
 * Shows fusion templates of one type as a vertical pager and plays a single shared video view
 * inside whichever page is selected. It lets the user give a face from the camera, the gallery or
 * a cached avatar, and then starts a fusion through the view model. loadData copies the type's
 * list from FusionRepository into the adapter. Reaching the last page asks the view model for
 * more, and those pages are appended through tagsLive. Each page selection posts switchToPosition,
 * which moves the player into the new holder, binds that page's component and records
 * lastStartedPosition. adStatusLive drives the progress dialogs and opens the output route, and
 * needsReload makes the next resume replay the last page instead of resuming.
 */
package com.mc.cpyr.amazing.module_preview.view.fragment

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import com.mc.cpyr.amazing.module_preview.view.adapter.PreviewHolder
import com.mc.cpyr.amazing.module_preview.view.widgets.PreviewProgressBtn
import com.mc.cpyr.amazing.module_preview.view.widgets.component.PreviewFusionComponent
import app.main.module.feature.preview.R
import app.preview.binding.FrameToolbarPagerBinding
import app.preview.adapter.PreviewFusionAdapter
import app.preview.avatar.PreviewAvatarCacheView
import app.preview.dialog.CostFusionDialog
import app.preview.dialog.PreviewScanDialogFragment
import app.preview.dialog.PreviewTipsFusionDialogFragment
import app.main.module.feature.preview.ui.fusion.AdFailAction
import app.preview.fusion.FusionSavePermissionCallback as CameraPermissionAction
import app.preview.fusion.FusionToolbarListener
import app.preview.fusion.PermissionResultLambda as GalleryPermissionAction
import app.preview.fusion.PreviewViewModelFactory2
import app.main.module.feature.preview.vip.VipUnlockHelper
import app.preview.vm.PreviewFusionMainViewModel
import app.face.fusion.repo.FusionRepository
import app.cache.preload.PreviewPreloader
import player.controller.PreviewVideoController
import player.ijk.factory.IjkPlayerFactory
import app.timestamp.FaceApiProxy
import app.common.resource.Resource as LoadState
import app.common.core.data.args.ArgumentsHolder as ParamHolder
import ad.log.Logger
import app.base.mvvm.ui.fragment.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import app.camera.image.PermissionRequester
import app.ad.impl.AdManagerImpl
import app.ad.impl.data.AdResult as AdStatusEvent
import app.junk.model.ResultConsumer
import lib.ad.view.ViewBackgroundAdapter as AdViewContainer
import app.init3.EventTracker
import app.init3.DebugSwitch
import app.ext.view.common.ktx.util.adFailedDialog
import com.frame.core.base.common.ext.removeFromParent
import com.frame.core.base.common.ext.toast
import common.util.android.ext.CoroutineUtils.dp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatDialogFragment
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * 预览融合视频的Fragment
 */
@Route(path = "/preview/fm/fusion_detail")
class PreviewFusionFragment : BaseFragment<PreviewFusionMainViewModel, FrameToolbarPagerBinding>(), PreviewAvatarCacheView.Listener {
    val logger by lazy {
        Logger.create("PreviewFusionFragment:")
    }
    /**
     * Sets the global player config with the Ijk factory before the first VideoView is built, so
     * the config applies to this player. One instance is reused for every page and moved between
     * holders. First access needs a context and also creates controller.
     */
    val videoView by lazy {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
            .setLogEnabled(false)
            .setPlayerFactory(IjkPlayerFactory())
            .build())
        VideoView(requireContext()).apply {
            setScreenScaleType(5)
            setVideoController(controller)
            addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                }
            })
        }
    }
    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as its first child; switchToPosition
     * uses it to find the holder at a layout position.
     */
    private  val recyclerView by lazy {
        mBinding.viewPager2.getChildAt(0) as RecyclerView
    }

    /**
     * Holder of the page last passed to switchToPosition, or null when that page had no laid-out
     * holder; every component and container lookup goes through it.
     */
    private  var currentHolder: PreviewHolder? = null

    /**
     * 从结果页返回时是否需要重新播放当前位置.
     */
    private  var needsReload = false

    /**
     * 是否需要重新加载数据
     */
    private  var pendingRefresh = false
    /**
     * Read when the fragment is constructed, before it has arguments: ParamHolder, else an empty
     * string. setArguments puts the passed type in its place.
     */
    private  var aiType = arguments?.getString("ai_type")
        ?: ParamHolder.getInstance().getArgument("ai_type") as? String ?: ""

    /**
     * Cached-face strip built once and moved between pages by attachComponent; its listener is
     * this fragment, so onCameraClick arrives here.
     */
    private val avatarView by lazy {
        PreviewAvatarCacheView(requireContext()).apply {
            listener = this@PreviewFusionFragment
        }

    }
    /**
     * Created lazily with viewLifecycleOwner, so the first access must come after the view exists;
     * initView is the first user.
     */
    private  val adapter2 by lazy {
        PreviewFusionAdapter(viewLifecycleOwner)
    }

    private  val controller by lazy {
        PreviewVideoController(requireContext())
    }

    /**
     * Stays -1 until a page has actually started playing; onCameraClick and the preloader calls
     * read it.
     */
    private  var lastStartedPosition = -1 // 上一次启动的位置
    private val preloader by lazy {
        PreviewPreloader.getInstance(requireContext())
    }

    /**
     * Starting page, also read at construction; falls back to 0 when ParamHolder holds no Int.
     * setArguments puts the passed index in its place.
     */
    private  var currentPosition = arguments?.getInt("ai_index", 0)
        ?: ParamHolder.getInstance().getArgument("ai_index") as? Int ?: 0

    /**
     * Arguments given after construction replace the values read at construction. A missing
     * ai_type keeps the old type, but getInt falls back to 0, so a bundle without ai_index moves
     * currentPosition to 0 rather than keeping it.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        aiType = args?.getString("ai_type") ?: aiType
        currentPosition = args?.getInt("ai_index", 0) ?: currentPosition
    }


    override fun getLayoutId() = R.layout.preview_fragment_fusion
    /**
     * Scoped to the activity, so any fragment of that activity asking for this class through the
     * same provider gets the same instance and LiveData.
     */
    override fun createViewModel(): PreviewFusionMainViewModel {

        return ViewModelProvider(requireActivity(), PreviewViewModelFactory2())[PreviewFusionMainViewModel::class.java]
    }


    /**
     * Sends the template as one "title@id" string under the key "params".
     */
    fun trackEvent(eventCode: String, entity: FaceFusionEntity) {
        val params = entity.aiTitle + "@" + entity.id
        EventTracker.track(eventCode, mapOf("params" to params))
    }

    /**
     * Shows the templates of [aiType] from [index] on: loaded at once when the page is showing,
     * else when it is shown next.
     */
    fun switchEntity(aiType: String, index: Int) {
        this.aiType = aiType
        currentPosition = index
        // Loading touches mBinding and posts to the pager, which needs a live, visible view;
        // otherwise the work is deferred to onHiddenChanged.
        if (view != null && !isHidden) {
            loadData()
        } else {
            pendingRefresh = true
        }
    }

    /**
     * Returns without change when the repository has no list for aiType. The list is copied so
     * that adapter edits leave the repository's list alone, and the jump is posted so it runs
     * after the new list reaches the pager, without smooth scrolling.
     */
    override fun loadData() {
        val list = FusionRepository.getInstance().keyMap[aiType] ?: return
        val newList = ArrayList<FaceFusionEntity>(list)
        adapter2.setList(newList)
        mBinding.viewPager2.post {
            logger.d("setCurrentItem = $currentPosition")
            mBinding.viewPager2.setCurrentItem(currentPosition, false)
        }

    }

    /**
     * Called from the avatar strip and uses the page last started. With lastStartedPosition at -1
     * or out of range the index throws, which is caught and logged; the stack trace is printed
     * only when the debug switch is on.
     */
    override fun onCameraClick() {
        try {
            trackEvent("ai_template_add_to_face", adapter2.data[lastStartedPosition])
            requestFaceChoice( adapter2.data[lastStartedPosition])
        }catch (e:Throwable){
            logger.d("拍照出错")
            if (DebugSwitch.isDebugEnabled()){
                e.printStackTrace()
            }
        }
    }
    override fun initView() {
        FaceApiProxy.getInstance().ensureCredentials()
        mBinding.toolbar.setRightSrc(R.drawable.preview_ic_preview_tag_vip)
        mBinding.toolbar.setLeftSrc(R.drawable.common_ic_title_back_white90)

        mBinding.toolbar.setToolbarListener(FusionToolbarListener(this))


        // Up to four pages on each side stay bound, so nearby holders can be found by
        // findViewHolderForLayoutPosition without waiting for a bind.
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        mBinding.viewPager2.adapter = adapter2
        mBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager2.offscreenPageLimit = 4
        mBinding.viewPager2.overScrollMode = View.OVER_SCROLL_NEVER
        logger.d("初始化 ViewPager")

        // Bound to the view lifecycle. Pause pauses the player, and resume either replays the last
        // page or resumes playback. Destroy releases the player, removes the page callback that
        // initView registered, and clears preload tasks.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when(event){
                Lifecycle.Event.ON_RESUME -> {
                    if (needsReload) {
                        switchToPosition(lastStartedPosition)
                        needsReload = false
                    } else {
                        videoView.resume()
                    }
                }
                Lifecycle.Event.ON_PAUSE -> videoView.pause()
                Lifecycle.Event.ON_DESTROY -> {
                    videoView.release()
                    mBinding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
                    preloader.clearTasks()
                }
                else -> {}
            }
        })
        // Added to the fragment's own lifecycle, not the view's.
        lifecycle.addObserver(VipUnlockHelper.lifecycleObserver)
        // On Success, a one-time ad unlock on the selected template is cleared; a non-empty output
        // path then opens the result page, and an empty one only closes the loading dialog.
        // Loading shows the cost dialog. Any other state closes both dialogs and shows the no-face
        // toast. After every state loadingDialog is reset to null.
        viewModel.adStatusLive.observe(viewLifecycleOwner) {
            if (it is LoadState.Success) {
                // With no selected template the Success branch stops here, leaving both dialogs as
                // they are.
                val dd = selectedEntity ?: return@observe
                val first = adapter2.data.firstOrNull {
                    it.id == dd.id
                }
                // Clearing unlockByVideo makes an ad unlock cover a single fusion; the item is
                // redrawn so the page shows the locked state again.
                if (first != null && first.unlockByVideo) {
                    // 更新 Adapter
                    val adapterIndex = adapter2.data.indexOf(first)
                    first.unlockByVideo = false
                    val aa = adapter2
                    if (adapterIndex < aa.data.size) {
                        aa.data[adapterIndex] = first
                        aa.notifyItemChanged(adapterIndex)
                    }
                }

                val outputPath = it.data as String?
                if (outputPath.isNullOrEmpty().not()) {
                    processingDialog?.dismissAllowingStateLoss()
                    // Set before navigating so that returning to this page restarts the video from
                    // lastStartedPosition.
                    needsReload = true
                    val params = ParamHolder.getInstance()
                    params.put("output", outputPath)
                    params.put("fusion_entity", dd)
                    // A fragment route: navigation() only builds the fragment, so it opens in the fragment host.
                    app.scenes.startFragment(requireContext(), "/preview/fm/fusion_output")
                } else {
                    loadingDialog?.dismissAllowingStateLoss()
                }
            } else if (it is LoadState.Loading) {
                // The dialog is built only on the first Loading, with that state's time cost;
                // later Loading states show the same instance again.
                if (processingDialog == null) {
                    // A Loading state must carry its time-cost string here; null data throws.
                    val timeCost = it.data!! as String
                    processingDialog = CostFusionDialog.newInstance(timeCost)
                }
                processingDialog?.showDialog(childFragmentManager, "PreviewFusionProcessingDialogFragment")
                EventTracker.track("ai_Video_synthesis_pop")
                loadingDialog?.dismissAllowingStateLoss()
            } else {
                // 给个Toast
                processingDialog?.dismissAllowingStateLoss()
                loadingDialog?.dismissAllowingStateLoss()
                toast(getString(R.string.preview_no_face_detected_tx))
            }
            loadingDialog = null
        }
        // Data is a (type, templates) pair. Pairs for another type, or with no list, are ignored.
        // InProgress and ResourceError both append their list to the end, and any other state
        // leaves the adapter as it is.
        viewModel.loader.tagsLive.observe(viewLifecycleOwner){
            @Suppress("UNCHECKED_CAST")
            val pair = it.data as Pair<String?, List<FaceFusionEntity>?>?
            val type = pair?.first
            logger.d("aiType = $aiType, type = $type, data:$it")
            if (type != aiType){
                // 说明不是当前类型的数据...
                return@observe
            }
            val entities = pair?.second ?: return@observe
            val list = ArrayList<FaceFusionEntity>(entities)
            if (it is LoadState.InProgress){

                // 追加到最后面的数据, 先拉取到数据
                adapter2.addData(list)
                logger.d("拉取到更多数据..")
            } else if (it is LoadState.ResourceError){
                // 追加到最后面的数据, 先拉取到数据
                adapter2.addData(list)
                logger.d("拉取到更多数据.. end")
            }
        }
        // Any change to the cached face paths makes the strip reload its files.
        viewModel.cachedPathsLive.observe(viewLifecycleOwner){
            val cp = it
            logger.d("人脸缓存刷新: ${cp.size}")
            cp.forEach {
                logger.d("人脸缓存: $it")
            }
            avatarView.loadAvatarFiles()
        }
    }

    /**
     * Always detaches the strip first. It is added again only when cached faces exist and the
     * component is not showing its unlock options, full width and 18dp above get_btn. If the
     * current holder lacks either view, the strip stays detached.
     */
    private  fun attachComponent(component: PreviewFusionComponent) {
        avatarView.removeFromParent()
        val list = viewModel.cachedPathsLive.value
        val showHistory = list.isNullOrEmpty().not() && component.showUnlock.not()
        if (showHistory) {
            val root = currentHolder?.getViewOrNull<ConstraintLayout>(R.id.component_root)
            val getBtn = currentHolder?.getViewOrNull<PreviewProgressBtn>(R.id.get_btn)
            if (root != null && getBtn != null) {
                // 加到组件根节点上
                val layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                layoutParams.bottomToTop = getBtn.id
                layoutParams.bottomMargin = dp2px(requireContext(), 18)

                avatarView.layoutParams = layoutParams
                root.addView(avatarView)
            }
        }
    }

    /**
     * 合成中的弹窗
     */
    private  var processingDialog: CostFusionDialog? = null

    /**
     * Hiding releases the player only while it is playing. Showing reloads avatars and either
     * reloads data or jumps to currentPosition, then posts a restart of that page. Page swipes do
     * not change currentPosition, so the shown page is the one last set by arguments or
     * switchEntity.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logger.d("onHiddenChanged = $hidden")
        if (hidden){
            if(videoView.isPlaying){
                videoView.release()
            }
        } else {
            logger.d("重进 setCurrentItem = $currentPosition")
            avatarView.loadAvatarFiles()
            if (pendingRefresh){
                logger.d("重进 重新 拉取数据")
                loadData()
                pendingRefresh = false
            } else {
                mBinding.viewPager2.setCurrentItem(currentPosition, false)
            }
            mBinding.viewPager2.post {
                switchToPosition(currentPosition)
            }
        }
    }
    /**
     * 是否是向回滑动的.
     */
    private  var scrollingBackward = false

    /**
     * At drag start, scrollState takes the current item. onPageScrolled reports the page above the
     * visible offset, so dragging back from 5 reports 4 and sets backward to true. Dragging
     * forward from 5 reports 5, which leaves scrollingBackward at its previous value.
     */
    inner class PagePositionCallback : ViewPager2.OnPageChangeCallback() {
        var scrollState = 0
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (position != scrollState) {
                scrollingBackward = position < scrollState
            }
        }

        /**
         * Posted so that the selected page's holder is laid out before switchToPosition looks it
         * up. Selecting the last index asks for more, so with 10 items position 9 calls loadMore.
         */
        override fun onPageSelected(position: Int) {
            logger.d("onPageSelected: $position")
            mBinding.viewPager2.post(object : Runnable {
                override fun run() {
                    this@PreviewFusionFragment.switchToPosition(position)
                    val s = adapter2.itemCount
                    val lastIndex = s - 1
                    val isLastPosition = position == lastIndex
                    logger.d("当前位置: $position, 是否已经滑动到最后的位置: $isLastPosition")
                    if (isLastPosition) {
                        logger.d("拉取数据")
                        viewModel.loadMore(aiType, false)
                    }
                }
            })
        }

        /**
         * States 0, 1 and 2 are ViewPager2's idle, dragging and settling. Preloading pauses while
         * the pager settles and resumes once it is idle, in both cases from the last started page
         * and the scroll direction.
         */
        override fun onPageScrollStateChanged(state: Int) {
            if (state == 0) {
                // idle
                preloader.resumePreload(lastStartedPosition, scrollingBackward)
            } else if (state == 1) {
                // dragging
                scrollState = mBinding.viewPager2.currentItem
            } else {
                // settling
                preloader.pausePreload(lastStartedPosition, scrollingBackward)
            }
        }
    }

    /**
     * Built with the fragment, registered in initView and unregistered on ON_DESTROY of the view
     * lifecycle.
     */
    private val pageChangeCallback = PagePositionCallback()

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    // region 照片选择逻辑

    private var adUnlocked = false

    /**
     * Template the next fusion applies to. It is set by the gallery choice and by the unlock
     * click, and read by processPhotos, the photo result and the adStatusLive observer.
     */
    var selectedEntity: FaceFusionEntity? = null
    /**
     * Dialog result -1 takes a photo after asking for camera and storage permissions, and -3 picks
     * from the gallery after asking for storage; any other result just closes. Only the gallery
     * branch sets selectedEntity and pauses the video here.
     */
    private fun requestFaceChoice(entity: FaceFusionEntity) {
        trackEvent("ai_template_request_pop", entity)
        PreviewTipsFusionDialogFragment().showForResult(childFragmentManager,"PreviewChooseFaceDialog").subscribe {
            when (it) {
                -1 -> {
                    // 拍摄
                    trackEvent("ai_request_pop_photograph_click", entity)
                    // 1. 先检查权限是不是全部已经授权, 没有就发起权限申请
                    // 2. 如果已经授权了, 就执行拍摄操作
                    val permissions = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    PermissionRequester.requestPermissions(this, permissions, block = CameraPermissionAction(this, entity))
                }

                -3 -> {
                    trackEvent("ai_request_pop_photochoose_click", entity)


                    selectedEntity = entity
                     videoView.pause()
                    // 需要申请读取权限
                    val permissions = arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    PermissionRequester.requestPermissions(this, permissions, block = GalleryPermissionAction(this, entity))
                }

                else -> {
                    // 直接关闭及可
                }
            }
        }
    }

    /**
     * Starts the fusion on the main dispatcher; nothing starts when selectedEntity is null. random
     * is true for a cached avatar and false for a new photo.
     */
    fun processPhotos(fusionPaths: ArrayList<String>, origin: AppCompatDialogFragment?, random: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.startFusion(fusionPaths, random, selectedEntity ?: return@launch)
        }

    }

    // 在Fragment中注册拍照
    val pendingPhotoUri = AtomicReference<Uri>()

    val pendingPhotoFile = AtomicReference<File>()
    /**
     * Registered during construction, since the Activity Result API requires registration before
     * the fragment is created. The result clears both pending references so a later result cannot
     * reuse them; on success the photo's path is sent to processPhotos.
     */
    val photoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
       pendingPhotoUri.getAndSet(null)
       val photoFile = pendingPhotoFile.getAndSet(null)

        if (success) {
            selectedEntity?.run {
                trackEvent("ai_photograph_photo_determine_click", this)
            }
            videoView.pause()
            logger.d("拍摄图片成功, 路径: ${photoFile.absolutePath}")
            processPhotos(arrayListOf(photoFile.absolutePath), null, false)
        } else {
            logger.d("拍摄图片失败")
        }
    }

    /**
     * An index outside the adapter returns before the player is touched. Otherwise the player is
     * released and detached, the holder is looked up, and the toolbar shows the title and the VIP
     * icon. The URL is set through the preloader and the component is bound. The player goes into
     * the page's container, the strip is attached and playback starts.
     */
    private fun switchToPosition(position : Int) {
        logger.d("stopCurrentStartNextVideo, position : $position")
        var time = System.currentTimeMillis()
        val entity = try {
            adapter2.data[position]
        } catch (e: Throwable){
            return
        }

        // 停止当前播放的视频
        videoView.release()
        // 从原来的容器中移除
        videoView.removeFromParent()
        var timeUsage = System.currentTimeMillis() - time
        Logger.create("timeUsage").d("[stopCurrentStartNextVideo:release] cost: $timeUsage ms")

        val holder = recyclerView.findViewHolderForLayoutPosition(position)
        currentHolder = holder as? PreviewHolder
        mBinding.apply {
            toolbar.setTitle(entity.aiTitle)
            // The VIP icon shows only when isVip is the string "1".
            toolbar.setRightVisible("1" == entity.isVip)
        }

        videoView.setUrl(preloader.getPlayUrl(entity.aiVideo))

        time = System.currentTimeMillis()
        bindFusionComponent(entity, position)
        val holder1 = currentHolder
        if (holder1 != null) {
            val videoContainer = holder1.getViewOrNull<FrameLayout>(R.id.video_container)
            // Inserted at index 0 so the video sits under the container's other children.
            videoContainer?.addView(videoView, 0)
        }
        timeUsage = System.currentTimeMillis() - time
        Logger.create("timeUsage").d("[stopCurrentStartNextVideo:setupComponent] cost: $timeUsage ms")

        val holder2 = currentHolder ?: return
        val fusionComponent = holder2.getViewOrNull<PreviewFusionComponent>(R.id.fusion_component)
        fusionComponent?.run {
            attachComponent(this)

            time = System.currentTimeMillis()
            videoView.start()
            timeUsage = System.currentTimeMillis() - time
            Logger.create("timeUsage").d("[stopCurrentStartNextVideo:startPlay] cost: $timeUsage ms")

            // 记录当前播放的位置
            lastStartedPosition = position
        }
    }

    /**
     * Gives the component to the shared controller and sets a listener that captures this template
     * and its adapter index i.
     */
    private fun bindFusionComponent(entity: FaceFusionEntity, i: Int) {
        val holder = currentHolder ?: return
        val component = holder.getViewOrNull<PreviewFusionComponent>(R.id.fusion_component)
        component?.run {
            // per holder listener.
            controller.addControlComponent(this, true)
            this.clickListener = (object : PreviewFusionComponent.PreviewActionListener {

                // A visible strip with a non-empty avatar path starts the fusion at once with
                // random set; otherwise the face choice dialog opens.
                override fun onUnlockClick() {
                    // 有缓存的人脸就直接合成, 否则弹出人脸选择.
                    trackEvent("ai_template_makee_click", entity)

                    selectedEntity = entity

                    val avatarPath = avatarView.avatarPath
                    if (avatarView.isVisible && avatarPath.isNotEmpty()) {
                        processPhotos(arrayListOf(avatarPath), null, true)
                    } else {
                        requestFaceChoice(entity)
                    }
                }


                override fun onChoose1Click() {
                    trackEvent("ai_template_unlock_ad_click", entity)
                    // 展示广告解锁.
                    adUnlocked = false
                    // adUnlocked is reset first, so a failure status counts only until ordinal 5
                    // arrives for this ad.
                    showAdUnlock()
                }

                override fun onChoose2Click() {
                    trackEvent("ai_template_unlock_vip_click", entity)
                    // After a VIP unlock every item is redrawn, and the current component drops
                    // its unlock options and gets the strip back.
                    VipUnlockHelper.unlockVip(requireContext(), viewLifecycleOwner) {
                        trackEvent("ai_template_unlock_vip_succeed", entity)
                        adapter2.notifyDataSetChanged()
                        val component = currentHolder?.getViewOrNull<PreviewFusionComponent>(R.id.fusion_component)
                        if (component != null) {
                            component.updateUnlockState(false)
                            attachComponent(component)
                        }
                    }
                }

                override fun onSeekingChanged(isSeeking: Boolean) {
                    // 拖动过程中隐藏人脸列表.
                    avatarView.isVisible = !isSeeking
                }

                private fun showAdUnlock() {
                    val listener = this
                    AdManagerImpl.getInstance().showAdWithSize("gnjstc_video", AdViewContainer.wrap(mBinding.adContainer), consumer = object : ResultConsumer<Any>{
                        override fun accept(adStatusLive: Any) {
                            adStatusLive as AdStatusEvent<*>
                            logger.d("adStatus = ${adStatusLive.status}")
                            // Status ordinal 5 marks the template as ad-unlocked, writes it back
                            // at index i and refreshes the current component and item. Ordinals 6
                            // and 7 show the failure dialog only if ordinal 5 has not come for
                            // this ad.
                            when(adStatusLive.status.ordinal) {
                                5 -> {
                                    trackEvent("ai_template_unlock_ad_succeed", entity)
                                    adUnlocked = true
                                    entity.unlockByVideo = true
                                    val list = adapter2.data
                                    list[i] = entity
                                    // 更新当前的组件.
                                    val holder = currentHolder ?: return
                                    val component = holder.getViewOrNull<PreviewFusionComponent>(R.id.fusion_component)
                                    if (component != null) {
                                        // 2. 更新组件
                                        component.updateUnlockState(false)

                                        attachComponent(component)
                                        // 3. 更新adapter.
                                        adapter2.notifyItemChanged(i, true)
                                    }
                                }
                                6, 7 -> {
                                    if (adUnlocked.not()) {
                                        trackEvent("ai_template_unlock_ad_fail", entity)
                                        this@PreviewFusionFragment.adFailedDialog().setOnConfirm(AdFailAction(listener))
                                    }
                                }
                            }
                        }

                    })
                }
            })
        }
    }
    /**
     * The adStatusLive observer dismisses this dialog and sets it to null after handling each
     * state.
     */
    private  var loadingDialog: PreviewScanDialogFragment? = null
}

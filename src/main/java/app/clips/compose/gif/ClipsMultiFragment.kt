/*
 * Shows a paged four-column grid of sticker or effect items for the chosen tab, above a horizontal
 * tab strip, and handles downloading and applying a tapped item. loadList works out the model id
 * for a tab index. On a reload it may serve the list from listCache; otherwise it observes
 * sharedViewModel.reqClipsDataList and builds a fresh list that starts with a placeholder row. A
 * tap goes through selectItem, which either posts a cached file to sharedViewModel or starts a
 * preload task. That task's downloadListener then calls applyDownloadedFile, unzips and merges an
 * effect archive, or calls resetDownloadStatus. The companion functions change the fragment's
 * items, selectedPosition and adapter data, and they index items and adapter.data with the same
 * position.
 */
package app.clips.compose.gif

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.cache.preload.PreloadHelper
import app.cache.preload.PreloadTask
import app.camera.utils.FileUtils
import app.clips.binding.EmptyRecyclerListBinding
import app.clips.binding.MultiTabListBinding
import app.clips.ui.ClipsMultiAdapter
import app.clips.ui.TabAdapter
import app.clips.vm.ClipsListHelper
import app.clips.vm.ClipsViewModel
import app.common.lib.core.base.util.LifecycleTaskRunner
import common.util.android.ext.CoroutineUtils.dp2px
import app.common.resource.Resource
import app.log.VLog
import app.list.decor.SpacingItemDecoration
import app.lottery.redpacket.ui.LoadingDialogFragment
import app.model2.ClipsTypeList
import app.text.helpers.TextHelper.sendPairAsLog
import clips.model.ClipsListItem
import clips.model.ClipsTabEntity
import clips.ui.diff.ClipsDiffCallback as DiffCallback
import com.cc.bb.module_clips.ClipsListStatus
import com.cc.bb.module_clips.ClipsType
import com.mc.cpyr.amazing.player.cache.PreloadStatus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClipsMultiFragment : BindingFragment<ViewDataBinding>() {

    /**
     * Index into tabs; its modelId is posted with every output, and the network-error branch of
     * loadList sets it back to 0.
     */
    var currentTabIndex = DEFAULT_POSITION
    /**
     * Assigned from outside; loadList reads entries by tab index to get a model id and falls back
     * to clipsTypeId when it is null.
     */
    var clipsTypeList: ClipsTypeList? = null

    /**
     * Scoped to the activity, so every fragment in the same activity that asks this way gets the
     * same instance.
     */
    internal val sharedViewModel: ClipsViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ClipsViewModel::class.java]
    }
    /**
     * Scoped to this fragment and also handed to the base class through getViewModel.
     */
    internal val cacheRepository: ClipsListHelper by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ClipsListHelper::class.java]
    }
    /**
     * One helper per fragment, used for cache-file lookups and download tasks; onDestroyView
     * cancels all its tasks.
     */
    internal val preloadManager: PreloadHelper by lazy {
        PreloadHelper().apply {
            setPreloadManager(ProxyCacheManagerProvider(this@ClipsMultiFragment))
        }
    }
    val adapter: ClipsMultiAdapter by lazy {
        ClipsMultiAdapter()
    }
    internal val tabAdapter: TabAdapter by lazy {
        TabAdapter()
    }
    /**
     * Comes from the "param_id" argument, and the STICKER model id is used when there are no
     * arguments; it decides the sticker or effect branch in every method below.
     */
    internal val clipsTypeId: Int by lazy {
        val paramExtraId = arguments?.getInt("param_id", ClipsType.STICKER.modelId)
        (paramExtraId ?: ClipsType.STICKER.modelId)
    }

    /**
     * -1 means no row is selected; downloadListener ignores a finished download while it is -1.
     */
    var selectedPosition = -1
    /**
     * Indexed with the same positions as adapter.data in selectItem and applyDownloadedFile.
     */
    var items: MutableList<ClipsListItem> = mutableListOf()
    var tabs: MutableList<ClipsTabEntity> = mutableListOf()
    /**
     * Keyed by model id; a non-empty entry lets a reload skip the network request.
     */
    val listCache = hashMapOf<Int, MutableList<ClipsListItem>>()

    /**
     * reload true starts the list again from the first page; reload false appends the next page to
     * what the adapter already shows.
     */
    fun loadList(idx: Int, reload: Boolean) {
        // A null list or null entry falls back to clipsTypeId, and an out-of-range idx (for
        // example idx 5 on a three-entry list) throws and falls back through the catch.
        val itemId = try {
            clipsTypeList?.list?.let { lis ->
                lis[idx]?.modelId ?: clipsTypeId
            } ?: clipsTypeId
        } catch (e: Exception) {
            clipsTypeId
        }
        // The cache is used only for a reload with a non-empty entry; loading more pages always
        // goes to the view model.
        listCache[itemId]?.let {
            if (it.isNotEmpty() && reload) {
                VLog.scoped("clips:multi").d("缓存刷新")
                adapter.setList(it)
                adapter.loadMoreModule.loadMoreComplete()
                return
            }
        }
        // Observed with the fragment as lifecycle owner; each call registers a new observer on the
        // returned data.
        sharedViewModel.reqClipsDataList(itemId, reload).observe(this) {
            // Only an error carrying exactly this message shows the empty view; any other error
            // falls through and builds the list like a success.
            if (it.isError && it.message == "网络错误") {
                currentTabIndex = 0
                (binding as EmptyRecyclerListBinding).emptyView.isVisible = true
            } else {
                val clipList = it.data
                // An empty extra page ends paging and leaves the list untouched, while an empty
                // reload still goes on and leaves only the placeholder row.
                if (clipList?.isEmpty() == true && !reload) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    // Working on a copy keeps adapter.data unchanged until setList or
                    // setDiffNewData, so the diff can compare the old list with the new one.
                    var adapterList = cacheRepository.copyList(adapter.data)
                    if (reload && adapterList.isNotEmpty()) adapterList.clear()
                    // Every list started from empty gets a placeholder row with id, model id and
                    // itemType -1, labelled according to whether the type is SPECIAL.
                    if (adapterList.isEmpty()) {
                        adapterList.add(
                            ClipsListItem(
                                -1,
                                -1,
                                if (clipsTypeId == ClipsType.SPECIAL.modelId) "关闭特效" else "关闭贴纸",
                                timer = "0",
                                itemType = -1
                            )
                        )
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Stickers are marked DONE_DOWNLOAD when the preload cache already holds a
                    // file for their url; null fields become 0, "" or non-VIP.
                    if (clipsTypeId == ClipsType.STICKER.modelId) {
                        clipList?.forEach { clips ->
                            val status =
                                if (preloadManager.getCacheFile(clips?.url) != null) ClipsListStatus.DONE_DOWNLOAD else ClipsListStatus.NOT_DOWNLOAD
                            adapterList.add(
                                ClipsListItem(
                                    clips?.id ?: 0,
                                    clips?.modelId ?: 0,
                                    clips?.url ?: "",
                                    status = status,
                                    vip = clips?.isVip() == true
                                )
                            )
                        }
                    } else {
                        // Effects and other types have their rows added by the helper, which also
                        // gets preloadManager.
                        cacheRepository.appendTemplateItems(
                            adapterList,
                            clipList,
                            preloadManager,
                            clipsTypeId
                        )
                    }
                    // Loaded replaces the list without diffing. The two error states diff
                    // against the current data, and ResourceError also ends paging.
                    when (it) {
                        is Resource.Loaded -> {
                            adapter.setList(adapterList)
                            // A null page counts as complete here, so paging stays open.
                            if (clipList != null && clipList.isEmpty()) {
                                adapter.loadMoreModule.loadMoreEnd(true)
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }

                        is Resource.InProgress -> {
                            adapter.setDiffNewData(adapterList)
                            adapter.loadMoreModule.loadMoreComplete()
                        }

                        is Resource.ResourceError -> {
                            adapter.setDiffNewData(adapterList)
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun showLoading() {
        // Uses childFragmentManager, so the dialog belongs to this fragment.
        loadingDialog.show(childFragmentManager, "LoadingDialog")
    }

    override fun hideLoading() {
        // Dismisses only if the dialog was added, so calling hide before show does nothing.
        if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
    }

    private val loadingDialog: LoadingDialogFragment by lazy {
        LoadingDialogFragment()
    }

    /**
     * index is the adapter position that selectItem passed to addPreloadTask; each callback
     * switches to the main dispatcher before it touches the adapter.
     */
    val downloadListener = object : PreloadTask.PreloadCallback {
        override fun onPreloadStatus(status: PreloadStatus, index: Int, responseCode: Int) {
            fragmentScope.launch(Dispatchers.Main) {
                when (status) {
                    PreloadStatus.DONE -> {
                        // A download that finishes after the selection was cleared is ignored.
                        if (selectedPosition == -1) {
                            return@launch
                        } else {
                            if (clipsTypeId == ClipsType.STICKER.modelId) {
                                applyDownloadedFile(
                                    this@ClipsMultiFragment,
                                    index,
                                    preloadManager.getCacheFile(adapter.data[index].url)
                                )
                            } else if (clipsTypeId == ClipsType.SPECIAL.modelId) {
                                // Effects download their filePath rather than their url, so the
                                // finished file is looked up by that path.
                                val filePath = adapter.data[index].filePath
                                if (filePath == null) {
                                    resetDownloadStatus(this@ClipsMultiFragment, index)
                                } else {
                                    var file: File? = null
                                    // 查找缓存文件
                                    file = preloadManager.getCacheFile(filePath)
                                    if (file == null) {
                                        resetDownloadStatus(this@ClipsMultiFragment, index)
                                    } else {
                                        // 解压
                                        val zipFile =
                                            cacheRepository.getZipFile(file.name, clipsTypeId)
                                        // Only a cached file whose name ends in .zip is extracted;
                                        // any other file resets the row so it can be tapped again.
                                        if (!file.name.endsWith(".zip")) {
                                            VLog.scoped("clips:multi").d("unzip fail -> not zip file")
                                            resetDownloadStatus(this@ClipsMultiFragment, index)
                                        } else {
                                            // An existing extraction directory is reused without
                                            // unzipping again.
                                            if (!zipFile.exists()) {
                                                FileUtils.unzip(file, zipFile)
                                                // The extraction counts as usable only if the target
                                                // exists as a directory and its length() is at least
                                                // 1024; otherwise the row is reset.
                                                if (zipFile.exists() && zipFile.isDirectory && zipFile.length() >= 1024) {
                                                    // The merge result goes to an observer that is given
                                                    // the row index.
                                                    sharedViewModel.mergeVideo(zipFile)
                                                        .observe(
                                                            this@ClipsMultiFragment,
                                                            ProxyFileCacheObserver(
                                                                this@ClipsMultiFragment,
                                                                index
                                                            )
                                                        )
                                                } else {
                                                    resetDownloadStatus(
                                                        this@ClipsMultiFragment,
                                                        index
                                                    )
                                                }
                                            } else {
                                                sharedViewModel.mergeVideo(zipFile)
                                                    .observe(
                                                        this@ClipsMultiFragment,
                                                        ProxyFileCacheObserver(
                                                            this@ClipsMultiFragment,
                                                            index
                                                        )
                                                    )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A cancelled download puts the row back to NOT_DOWNLOAD; every other status
                    // is ignored.
                    PreloadStatus.CANCEL -> {
                        LifecycleTaskRunner(this@ClipsMultiFragment).launch(Runnable {
                            adapter.data[index].status = ClipsListStatus.NOT_DOWNLOAD
                            adapter.notifyItemChanged(index)
                        })
                    }

                    else -> {}
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewDataBinding {
        return MultiTabListBinding.inflate(inflater, parent, false)
    }

    override fun setupViews() {
        (binding as EmptyRecyclerListBinding).emptyView.setOnClickListener {
            sharedViewModel.reqClipsTypeList()
        }
        // The preload count is set before the load-more listener and options are set up.
        adapter.loadMoreModule.preLoadNumber = 5
        adapter.loadMoreModule.apply {
            // Paging is started automatically, even while the list does not fill the screen.
            setOnLoadMoreListener(MultiListLoadMoreListener(this@ClipsMultiFragment))
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
        }
        // Required for the setDiffNewData calls in loadList and in the companion functions.
        adapter.setDiffCallback(DiffCallback())
        (binding as EmptyRecyclerListBinding).firstList.apply {
            adapter = this@ClipsMultiFragment.adapter
            // Four columns; the placeholder row takes one cell like any other item.
            layoutManager = GridLayoutManager(requireContext(), 4)
            setHasFixedSize(true)
            isFocusableInTouchMode = false
        }
        (binding as EmptyRecyclerListBinding).secondList.apply {
            adapter = tabAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Tabs are spaced 8 dp apart, converted to pixels for this context.
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    dp2px(
                        requireContext(),
                        8
                    )
                )
            )
        }
        // Both listeners and both observers get the fragment itself, so they can call loadList,
        // selectItem and the companion functions.
        tabAdapter.setOnItemClickListener(TabItemClickListener(this))
        adapter.setOnItemClickListener(ClipsTypeClickListener(this))
        sharedViewModel.clipTypes.observe(this, ConsoleStateObserver(this))
        observeData(sharedViewModel.typeData, StickerDownloadLambda(this))
        observeData(sharedViewModel.loading, EncodingStateAction(this))
    }

    /**
     * The base class gets the fragment-scoped helper, not the shared activity model.
     */
    override fun getViewModel(): BaseViewModel = cacheRepository

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every task started through preloadManager once the view is gone.
        preloadManager.cancelAll()
    }

    override fun onReady() {

    }

    companion object {
        /**
         * Handles a tap on row index for the given type: it posts the output if the file is ready,
         * or otherwise starts a download, then marks the row selected.
         */
        @JvmStatic
        fun selectItem(
            fragment: ClipsMultiFragment,
            index: Int,
            type: ClipsType
        ) {
            fragment.run {
                // The status is read from adapter.data, but every later check and change uses
                // items at the same index.
                val status = adapter.data[index].status
                // Effects are single-select: the previous selection drops from SEL_INDEX to
                // DONE_DOWNLOAD and is deselected, also when the tapped row is still downloading.
                // Stickers keep earlier selections.
                if (type == ClipsType.SPECIAL && selectedPosition != -1) {
                    if (items[selectedPosition].status == ClipsListStatus.SEL_INDEX) {
                        items[selectedPosition].status = ClipsListStatus.DONE_DOWNLOAD
                    }
                    items[selectedPosition].selected = false
                }
                // Tapping a row that is still downloading only moves the selection; nothing is
                // logged and no second task is started.
                if (status != ClipsListStatus.DO_DOWNLOADING) {
                    if (type == ClipsType.SPECIAL) {
                        sendPairAsLog("param", items[index].id.toString(), "Z_videocreation_edit_efficacy_choose")
                    } else {
                        sendPairAsLog("param", items[index].id.toString(), "Z_videocreation_edit_sticker_choose")
                    }
                    // Rows whose status isAtLeast DO_DOWNLOADING post their file right away; the
                    // rest start a download.
                    if (items[index].status.isAtLeast(ClipsListStatus.DO_DOWNLOADING)) {
                        if (type == ClipsType.SPECIAL) {
                            // For an effect the output is merge.mp4 inside the extraction
                            // directory; with no cached archive the row goes back to NOT_DOWNLOAD
                            // and the method returns before selected, the refresh and
                            // selectedPosition are updated.
                            preloadManager.getCacheFile(adapter.data[index].filePath)?.let {
                                val zipFile = cacheRepository.getZipFile(it.name ?: "", type.modelId)
                                val mergeVideoFile = File(zipFile.absolutePath, "merge.mp4")
                                sharedViewModel.postOutput(
                                    items[index].id,
                                    type,
                                    mergeVideoFile,
                                    tabs[currentTabIndex].modelId,
                                    index
                                )
                            } ?: run {
                                items[index].status = ClipsListStatus.NOT_DOWNLOAD
                                return
                            }
                        } else {
                            // The sticker's cache lookup may return null, and that null is posted
                            // as it is.
                            sharedViewModel.postOutput(
                                items[index].id,
                                type,
                                preloadManager.getCacheFile(items[index].url),
                                tabs[currentTabIndex].modelId,
                                index
                            )
                        }
                        items[index].status = ClipsListStatus.SEL_INDEX
                    } else {
                        // Effects download filePath (empty if null) and stickers download url,
                        // matching the lookups in downloadListener.
                        var downloadUrl = ""
                        if (type == ClipsType.SPECIAL) {
                            downloadUrl = items[index].filePath ?: ""
                        } else {
                            downloadUrl = items[index].url
                        }

                        items[index].status = ClipsListStatus.DO_DOWNLOADING
                        // The index travels with the task and comes back in onPreloadStatus.
                        preloadManager.addPreloadTask(downloadUrl, index, downloadListener)
                    }
                }
                items[index].selected = true
                // A full refresh is needed because up to two rows changed: the previous selection
                // and the tapped row.
                adapter.notifyDataSetChanged()
                adapter.loadMoreModule.loadMoreComplete()
                // Recorded last, so a download callback for this index finds it selected.
                selectedPosition = index
            }
        }

        /**
         * Applies a finished sticker download: it finds the ClipsType whose modelId equals
         * clipsTypeId and acts by its ordinal.
         */
        @JvmStatic
        fun applyDownloadedFile(fragment: ClipsMultiFragment, index: Int, file: File?) =
            fragment.run {
                val type = ClipsType.values().find {
                    it.modelId == clipsTypeId
                }
                var adapterList = cacheRepository.copyList(adapter.data)
                if (type != null) {
                    // only the second and third ClipsType entries are handled
                    when (type.ordinal) {
                        1 -> {
                            // For ordinal 1 the downloaded row is always marked selected and
                            // posted, even if another row was tapped meanwhile.
                            adapterList[index].status = ClipsListStatus.SEL_INDEX
                            sharedViewModel.postOutput(
                                items[index].id,
                                type,
                                file,
                                tabs[currentTabIndex].modelId,
                                index
                            )
                        }

                        2 -> {
                            // For ordinal 2 only the row that is still selected is posted. For
                            // example, tapping row 3 and then row 5 before row 3 finishes leaves
                            // row 3 as DONE_DOWNLOAD and unselected.
                            if (selectedPosition == index) {
                                sharedViewModel.postOutput(
                                    items[index].id,
                                    type,
                                    file,
                                    tabs[currentTabIndex].modelId,
                                    index
                                )
                                adapterList[index].status = ClipsListStatus.SEL_INDEX
                            } else {
                                adapterList[index].selected = false
                                adapterList[index].status = ClipsListStatus.DONE_DOWNLOAD
                            }
                        }
                    }
                }
                // Applied through a diff of the copied list against the current data; if no type
                // matches, the copy is applied unchanged.
                adapter.setDiffNewData(adapterList)
            }

        /**
         * Marks the row NOT_DOWNLOAD, so the next tap starts a new download, and leaves paging
         * open.
         */
        @JvmStatic
        fun resetDownloadStatus(fragment: ClipsMultiFragment, index: Int) =
            fragment.run {
                val adapterList = cacheRepository.copyList(adapter.data)
                adapterList[index].status = ClipsListStatus.NOT_DOWNLOAD
                adapter.setDiffNewData(adapterList)
                adapter.loadMoreModule.loadMoreComplete()
            }

        /**
         * First tab index and the starting value of currentTabIndex.
         */
        const val DEFAULT_POSITION = 0
    }

}

/*
 * Shows downloadable clip templates in a horizontal list and turns a tapped template into a merged
 * video path for the hosting activity. A tap on an item that is not yet downloaded queues a
 * preload through cacheManager. When that download finishes, downloadListener unzips the archive
 * and asks the activity view model to merge it. A tap on an already downloaded item resolves its
 * unpacked directory and posts its merge.mp4 to the activity view model. selectedIndex and the
 * item status values are the shared state that onItemClick, the download callback and
 * resetItemStatus all read and update.
 */
package app.clips.compose.gif

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.decor.SpacingItemDecoration
import app.lottery.redpacket.ui.LoadingDialogFragment
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.cache.preload.PreloadHelper
import app.cache.preload.PreloadTask.PreloadCallback
import app.camera.utils.FileUtils
import app.common.util.dpToPx
import app.clips.binding.TemplateListBinding as ClipsFragmentTemplateBinding
import app.clips.ui.ClipsAdapter
import clips.ui.diff.ClipsDiffCallback as DiffCallback
import clips.model.ClipsListItem
import app.clips.vm.ClipsListHelper
import app.clips.vm.ClipsViewModel
import app.common.lib.core.base.util.LifecycleTaskRunner
import app.log.VLog
import com.cc.bb.module_clips.ClipsListStatus
import com.cc.bb.module_clips.ClipsType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.amazing.player.cache.PreloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class ClipsTemplateFragment : BindingFragment<ClipsFragmentTemplateBinding>() {

    /**
     * Scoped to this fragment and returned from provideViewModel, while activityModel below is
     * scoped to the activity, so the template list and the chosen output are shared with the
     * activity and its other fragments.
     */
    val fragmentModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ClipsListHelper::class.java)
    }

    val activityModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ClipsViewModel::class.java)
    }

    val adapter by lazy {
        ClipsAdapter()
    }

    /**
     * Created on first use, so the preload helper and its fragment-bound provider exist only once
     * a download or cache lookup happens.
     */
    internal val cacheManager by lazy {
        PreloadHelper().apply {
            setPreloadManager(VideoProxyCacheProvider(this@ClipsTemplateFragment))
        }
    }

    /**
     * Index of the item currently marked selected, or DEFAULT_POSITION when none is; onItemClick
     * uses it to clear the previous selection.
     */
    private var selectedIndex = DEFAULT_POSITION
    val loadingDialog by lazy { LoadingDialogFragment() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ClipsFragmentTemplateBinding {
        return ClipsFragmentTemplateBinding.inflate(inflater, container, false)
    }

    override fun provideViewModel(): BaseViewModel {
        return fragmentModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels preloads still pending when the view goes away, so their callbacks stop driving
        // this view's adapter.
        cacheManager.cancelAll()
    }

    override fun onLazyLoad() {
    }

    override fun setupViews() {
        // Tapping the empty view asks the activity model for the type list again.
        binding.emptyView.setOnClickListener {
            activityModel.reqClipsTypeList()
        }
        binding.templateList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.templateList.adapter = adapter
        binding.templateList.addItemDecoration(
            SpacingItemDecoration(0, 0, requireContext().dpToPx(6), true)
        )
        // Asks for the next page while 8 items remain; with auto load-more off, scrolling alone
        // does not trigger loadTemplates.
        adapter.loadMoreModule.preLoadNumber = 8
        adapter.loadMoreModule.let {
            it.setOnLoadMoreListener { loadTemplates() }
            it.isEnableLoadMoreIfNotFullPage = true
            it.isAutoLoadMore = false
        }
        adapter.setDiffCallback(DiffCallback())
        adapter.setOnItemClickListener(TemplateItemClickListener(this))
        activityModel.clipTypes.observe(this, EmptyStateObserver(this))
        observe(activityModel.loading, EncodingToggleHandler(this))
    }

    override fun hideLoading() {
        if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
    }

    override fun showLoading() {
        loadingDialog.show(childFragmentManager, "LoadingDialog")
    }

    internal fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val list = adapter.data
        // A tap on an item that is still downloading skips all status changes, though the code
        // below still moves the selection to it.
        if (this@ClipsTemplateFragment.adapter.data[position].status != ClipsListStatus.DO_DOWNLOADING) {
            // Statuses ordered after DO_DOWNLOADING mean the archive is already in the cache.
            if (this@ClipsTemplateFragment.adapter.data[position].status.isAtLeast(ClipsListStatus.DO_DOWNLOADING)) {
                val cacheFile = cacheManager.getCacheFile(this@ClipsTemplateFragment.adapter.data[position].filePath)
                // The cache entry may have gone since the download, so the item falls back to
                // NOT_DOWNLOAD and can be downloaded again.
                if (cacheFile == null) {
                    resetItemStatus(position)
                    return
                }
                val localDiretory = fragmentModel.getZipFile(
                    cacheFile.name,
                    ClipsType.TEMPLATE.modelId
                )
                // 传递模版路径给activity viewmodel
                val localfile = File(localDiretory.absolutePath, "merge.mp4")
                (list[position] as ClipsListItem).status = ClipsListStatus.SEL_INDEX
                // Hands the template id, the merged video file and the tapped position to the
                // activity, which consumes the chosen output.
                activityModel.postOutput(
                    this@ClipsTemplateFragment.adapter.data[position].id,
                    ClipsType.TEMPLATE,
                    localfile,
                    ClipsType.TEMPLATE.modelId,
                    position
                )
            } else {
                (list[position] as ClipsListItem).status = ClipsListStatus.DO_DOWNLOADING
                // 下载
                cacheManager.addPreloadTask(
                    this@ClipsTemplateFragment.adapter.data[position].filePath ?: "",
                    position,
                    downloadListener
                )
            }
        }

        // Moving the selection clears the old item, and an item that was SEL_INDEX returns to
        // DONE_DOWNLOAD so it still counts as downloaded. For example, with selectedIndex 2 and a
        // tap on 5, item 2 is unselected and item 5 becomes selected with selectedIndex 5.
        if (selectedIndex != DEFAULT_POSITION && selectedIndex != position) {
            (list[selectedIndex] as ClipsListItem).selected = false
            if ((list[selectedIndex] as ClipsListItem).status == ClipsListStatus.SEL_INDEX) {
                (list[selectedIndex] as ClipsListItem).status = ClipsListStatus.DONE_DOWNLOAD
            }
        }
        (list[position] as ClipsListItem).selected = true
        selectedIndex = position
        // Items are changed in place, so a full refresh is needed for the adapter to show the new
        // status and selection.
        adapter.notifyDataSetChanged()
        adapter.loadMoreModule.let {
            it.loadMoreComplete()
        }
    }

    internal fun loadTemplates() {
        // Requests the next template page and observes its result on this fragment's lifecycle.
        activityModel.reqClipsDataList(ClipsType.TEMPLATE.modelId, false)
            .observe(this, TemplateListObserver(this@ClipsTemplateFragment))
    }

    private val downloadListener = object : PreloadCallback {
        override fun onPreloadStatus(status: PreloadStatus, position: Int, code: Int) {
            // The callback is not assumed to run on the main thread, so adapter work is moved
            // there inside the fragment's lifecycle scope.
            lifecycleScope.launch(Dispatchers.Main) {
                when (status) {
                    PreloadStatus.DONE -> {
                        if (adapter.data[position].filePath == null) {
                            resetItemStatus(position)
                            return@launch
                        }
                        // 文件下载完成, 解压模版
                        val cacheFile = cacheManager.getCacheFile(adapter.data[position].filePath)
                        if (cacheFile == null) {
                            VLog.scoped("clips:template").e("cacheFile null -> path [${adapter.data[position].filePath}]")
                            resetItemStatus(position)
                            return@launch
                        }
                        val localFile = fragmentModel.getZipFile(cacheFile.name, ClipsType.TEMPLATE.modelId)
                        // Only a .zip archive is unpacked; any other cached file resets the item.
                        if (!cacheFile.name.endsWith(".zip")) {
                            VLog.scoped("clips:template").e("unzip fail -> not zip file")
                            resetItemStatus(position)
                            return@launch
                        }
                        // An existing unpacked directory is reused without unzipping again, and
                        // both branches finish in the same mergeVideo call.
                        if (!localFile.exists()) {
                            FileUtils.unzip(cacheFile, localFile)
                            // a usable template unpacks into a non-trivial directory
                            if (localFile.exists() && localFile.isDirectory && localFile.length() >= 1024) {
                                activityModel.mergeVideo(localFile)
                                    .observe(
                                        this@ClipsTemplateFragment,
                                        FileCacheObserver(this@ClipsTemplateFragment, position)
                                    )
                            } else {
                                VLog.scoped("clips:template").e("unzip fail -> path [$localFile]")
                                resetItemStatus(position)
                            }
                        } else {
                            activityModel.mergeVideo(localFile)
                                .observe(
                                    this@ClipsTemplateFragment,
                                    FileCacheObserver(this@ClipsTemplateFragment, position)
                                )
                        }
                    }
                    PreloadStatus.CANCEL -> {
                        LifecycleTaskRunner(this@ClipsTemplateFragment).launch(Runnable {
                            // A cancelled download returns the item to NOT_DOWNLOAD, so a later
                            // tap starts the download again.
                            adapter.data[position].status = ClipsListStatus.NOT_DOWNLOAD
                            adapter.notifyItemChanged(position)
                        })
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Changes a copied list rather than the adapter's own data, so setNewData receives a new list
     * and the diff callback can work out the changed item.
     */
    private fun resetItemStatus(position: Int) {
        val list = fragmentModel.copyList(adapter.data)
        list[position].status = ClipsListStatus.NOT_DOWNLOAD
        adapter.setNewData(list)
        // Ends any pending load-more state, so a failed item does not leave the footer spinning.
        adapter.loadMoreModule.loadMoreComplete()
    }

    companion object {

        /**
         * A negative value that matches no adapter position, meaning nothing is selected.
         */
        private const val DEFAULT_POSITION: Int = -1
    }
}

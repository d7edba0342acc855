/*
 * Shows a horizontal, paged list of music clips and lets the user pick one, downloading its file
 * first when needed. A tap goes to selectItem, which either queues a preload through preloadHelper
 * or, for an already downloaded row, posts the cached file to the activity-scoped ClipsViewModel.
 * DownloadListener receives the preload result for a row index and finishes the pick only if that
 * row is still selected when the file arrives. clipItems, selectedPosition and the adapter are
 * shared between these paths, and pending preloads are cancelled in onDestroy.
 */
package app.clips.compose.gif

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseViewModel
import app.base.ui.BindingFragment
import app.cache.preload.PreloadHelper
import app.cache.preload.PreloadTask
import app.clips.binding.MusicPanelBinding as ClipsFragmentMusicBinding
import app.clips.ui.ClipsAdapter
import app.clips.vm.ClipsViewModel
import app.common.util.dpToPx
import app.common.lib.core.base.util.LifecycleTaskRunner
import app.init3.EventDispatcher
import app.list.decor.SpacingItemDecoration
import app.text.helpers.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import clips.model.ClipsListItem
import clips.ui.diff.ClipsDiffCallback
import com.cc.bb.module_clips.ClipsListStatus
import com.cc.bb.module_clips.ClipsType
import com.mc.cpyr.amazing.player.cache.PreloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClipsMusicFragment : BindingFragment<ClipsFragmentMusicBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and the
     * output posted to it.
     */
    internal val clipsViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ClipsViewModel::class.java)
    }
    internal val clipsAdapter: ClipsAdapter = ClipsAdapter()
    internal val clipItems = mutableListOf<ClipsListItem>()
    /**
     * Index of the row picked last; NO_POSITION (-1) means nothing has been picked yet, which the
     * deselect step in selectItem tests for.
     */
    internal var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Receives preload results for a row, identified by the list position that selectItem passed
     * to addPreloadTask.
     */
    inner class DownloadListener : PreloadTask.PreloadCallback {
        /**
         * Puts a row back to not downloaded, so a later tap on it starts its download again.
         */
        inner class ResetStatusRunnable(private val position: Int) : Runnable {
            override fun run() {
                val item = clipsAdapter.data[position]
                item.status = ClipsListStatus.NOT_DOWNLOAD
                clipsAdapter.notifyItemChanged(position)
            }
        }

        override fun onPreloadStatus(status: PreloadStatus?, position: Int, size: Int) {
            // Switches to the main dispatcher so the list and the adapter are changed on the UI
            // thread.
            fragmentScope.launch(Dispatchers.Main) {
                when (status) {
                    PreloadStatus.DONE -> {
                        // The selected flag is read when the download finishes, not when the row
                        // was tapped. If the user picked another row in the meantime, this row is
                        // only marked downloaded and nothing is posted.
                        if (clipItems[position].selected) {
                            clipItems[position].status = ClipsListStatus.SEL_INDEX
                            EventDispatcher.logError("Z_videocreation_edit_music_choose")
                            clipsViewModel.postOutput(
                                clipItems[position].id,
                                ClipsType.MUSIC,
                                preloadHelper.getCacheFile(clipItems[position].filePath),
                                ClipsType.MUSIC.modelId, position
                            )
                        } else {
                            clipItems[position].status = ClipsListStatus.DONE_DOWNLOAD
                        }
                        clipsAdapter.notifyItemChanged(position)
                    }
                    PreloadStatus.CANCEL -> {
                        LifecycleTaskRunner(this@ClipsMusicFragment).launch(ResetStatusRunnable(position))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ClipsFragmentMusicBinding {

        return ClipsFragmentMusicBinding.inflate(inflater, container, false)
    }

    internal val preloadHelper by lazy {
        PreloadHelper().apply {
            setPreloadManager(CacheManagerProvider(this@ClipsMusicFragment))
        }
    }
    private val downloadListener = DownloadListener()

    override fun onDestroy() {
        super.onDestroy()
        preloadHelper.cancelAll()
    }

    override fun setupViews() {
        binding.viewModel = clipsViewModel
        binding.emptyView.setOnClickListener {
            // Tapping the empty view repeats the request for the clip type list.
            clipsViewModel.reqClipsTypeList()
        }

        binding.musicList.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = clipsAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    0, 0, requireContext().dpToPx(6), true
                )
            )
        }



        // The next page is requested once the user scrolls within 8 rows of the end, even when the
        // first page does not fill the list.
        clipsAdapter.loadMoreModule.apply {
            preLoadNumber = 8
            setOnLoadMoreListener(MusicLoadMoreListener(this@ClipsMusicFragment))
            isEnableLoadMoreIfNotFullPage = true
            isAutoLoadMore = true
        }
        // The adapter uses ClipsDiffCallback to work out which rows changed when new data is set.
        clipsAdapter.setDiffCallback(ClipsDiffCallback())

        clipsAdapter.setOnItemClickListener(MusicItemClickListener(this))
        clipsViewModel.clipTypes.observe(this, EmptyViewObserver(this))
        observe(clipsViewModel.canLoadMore, MusicStateObserver(0, this))
        observe(clipsViewModel.loading, MusicStateObserver(1, this))
    }

    internal fun selectItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        TextHelper.sendPairAsLog(
            "param",
            clipItems[position].id.toString(),
            "Z_videocreation_edit_music_choose"
        )
        // A tap on a row that is still downloading skips the state change below. The previous
        // pick is still cleared and the tapped row marked selected afterwards.
        if (clipsAdapter.data[position].status != ClipsListStatus.DO_DOWNLOADING) {
            // Rows ranked below DO_DOWNLOADING have no file yet and start a download. Rows ranked
            // above it are already downloaded, so their cached file is posted at once.
            if (!clipItems[position].status.isAtLeast(ClipsListStatus.DO_DOWNLOADING)) {
                clipItems[position].status = ClipsListStatus.DO_DOWNLOADING
                // A null path is passed as an empty string. The position lets DownloadListener
                // find the row when the preload reports back.
                preloadHelper.addPreloadTask(clipItems[position].filePath ?: "",position, downloadListener)
            } else {
                clipItems[position].status = ClipsListStatus.SEL_INDEX
                clipsViewModel.postOutput(
                    clipItems[position].id,
                    ClipsType.MUSIC,
                    preloadHelper.getCacheFile(clipItems[position].filePath),
                    ClipsType.MUSIC.modelId,
                    position
                )
            }
        }
        // Deselect the previously selected item when another one is picked
        if (selectedPosition != -1 && selectedPosition != position) {
            // Only a row shown as the current pick falls back to downloaded; a row still
            // downloading keeps its status but loses its selected flag. Example: with row 2
            // picked, tapping undownloaded row 5 sets row 5 to downloading, row 2 to downloaded
            // and unselected, and selectedPosition to 5.
            if (clipItems[selectedPosition].status == ClipsListStatus.SEL_INDEX) {
                clipItems[selectedPosition].status = ClipsListStatus.DONE_DOWNLOAD
            }
            clipItems[selectedPosition].selected = false
        }

        clipItems[position].selected = true
        selectedPosition = position
        // Every row is redrawn, since both the old pick and the new one changed.
        adapter.notifyDataSetChanged()
    }

    fun observeMusicList() {
        // Requests the music clip list and hands its results to MusicListObserver, with this
        // fragment as the lifecycle owner.
        clipsViewModel.reqClipsDataList(ClipsType.MUSIC.modelId, false).observe(this, MusicListObserver(this))
    }

    override fun getViewModel(): BaseViewModel {
        return clipsViewModel
    }

    override fun onBindingReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

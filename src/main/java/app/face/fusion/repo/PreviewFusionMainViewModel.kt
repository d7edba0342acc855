package app.preview.vm

import ad.log.Logger
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.camera.utils.TemplateFiles
import app.common.resource.Resource
import app.face.fusion.repo.FusionRepository
import app.preview.fusion.query.FaceFusionTask
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionEntity
import core.lifecycle.BindingObservable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

// Kept beside FusionRepository until app/preview/vm compiles and joins the build.
/**
 * The face-swap pages' model over [repository]: [latestFusion] is the template last tapped, which
 * the host observes to open its detail page.
 */
class PreviewFusionMainViewModel(val repository: FusionRepository) : BaseViewModel() {

    val latestFusion = MutableLiveData<FaceFusionEntity>()

    val logger: Logger.Channel = Logger.create("PreviewFusionMainViewModel")

    /** The face-swap job's messages: Error(estimated seconds) once submitted, ResourceError(text) when it fails. */
    val toastState = BindingObservable<Resource<String>>()

    /** The face-swap job being polled, if any. */
    var fusionInfo: FaceFusionTask? = null

    /** The result videos made so far and the state of the last one. */
    val store = Store()

    /** The next page to ask for, by aiType. */
    private val nextPage = HashMap<String, Int>()

    class Store {
        val urlList = UrlList()

        /** LoadingState(local path) once a result video is saved. */
        val loadState = MutableLiveData<Resource<String>>()
    }

    class UrlList {
        private var urls: ArrayList<String>? = null

        fun getUrls(): ArrayList<String>? = urls

        fun setUrls(urls: ArrayList<String>?) {
            this.urls = urls
        }
    }

    fun deleteFile(path: String) {
        File(path).delete()
    }

    /** The face pictures kept in the fusion folder, refreshed when a new one was used. */
    val cachedPathsLive = MutableLiveData<List<String>>()

    /**
     * Called when a job made from a new face picture is done: the face folder is listed again into
     * [cachedPathsLive], and the result video at [url] is saved (outside that folder) and its path
     * handed to [store].
     */
    suspend fun processUrl(url: String) {
        val faces = withContext(Dispatchers.IO) {
            TemplateFiles.getFusionDir(context).listFiles()?.map { it.absolutePath }.orEmpty()
        }
        cachedPathsLive.value = faces
        val dir = File(context.cacheDir, "fusion_output")
        val file = File(dir, "qp_" + System.currentTimeMillis() + "_fusion.mp4")
        withContext(Dispatchers.IO) {
            dir.mkdirs()
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        logger.d("融合视频已保存: ${file.path}")
        handlePreviewFusionCoroutine(url, file.path)
    }

    /**
     * Loads the next page of templates of [aiType] (the first one when [refresh]) into the
     * repository's keyMap and previewData: LoadingState for a first page, ErrorState for a later
     * one, ResourceError when the list ends or the call fails.
     */
    fun loadMore(aiType: String, refresh: Boolean) {
        val page = if (refresh) 1 else nextPage[aiType] ?: 1
        launch {
            try {
                val clips = withContext(Dispatchers.IO) {
                    repository.api.getAiZone(aiType, page.toString(), PAGE_SIZE.toString()).data
                }
                val items = clips?.tempArr.orEmpty()
                val all = if (page == 1) items else repository.keyMap[aiType].orEmpty() + items
                repository.keyMap[aiType] = all
                nextPage[aiType] = page + 1
                val pair = Pair(aiType, items)
                repository.previewData.value = when {
                    items.size < PAGE_SIZE -> Resource.ResourceError(null, pair)
                    page == 1 -> Resource.LoadingState(pair)
                    else -> Resource.ErrorState(pair)
                }
            } catch (e: Throwable) {
                logger.e("拉取模板出错: ${e.message}")
                repository.previewData.value = Resource.ResourceError(e.message, Pair(aiType, emptyList()))
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}

package app.preview.vm

import ad.log.Logger
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.camera.utils.TemplateFiles
import app.common.resource.Resource
import app.face.fusion.repo.FusionRepository
import app.init3.AppSdk
import app.timestamp.FaceApiProxy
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

        /** Loaded(local path) once a result video is saved. */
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
     * repository's keyMap and previewData: Loaded for a first page (the list pages replace
     * their items with it), InProgress for a later one, ResourceError when a later page ends the
     * list or the call fails.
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
                    page == 1 -> Resource.Loaded(pair)
                    items.size < PAGE_SIZE -> Resource.ResourceError(null, pair)
                    else -> Resource.InProgress(pair)
                }
                pageState.value = Resource.Loaded(aiType)
            } catch (e: Throwable) {
                logger.e("拉取模板出错: ${e.message}")
                repository.previewData.value = Resource.ResourceError(e.message, Pair(aiType, emptyList()))
                pageState.value = Resource.ResourceError(e.message, aiType)
            }
        }
    }

    /** The fusion pages' list loads: previewData of [repository], by (aiType, page items). */
    val loader: FusionRepository
        get() = repository

    /** Set when a fusion page asks its host to close (true from the list's back, false from the detail's back). */
    val vipState = MutableLiveData<Boolean>()

    /** The template kinds (aiType) of the face-swap zone: Success(titles) or Error(message). */
    val tags = MutableLiveData<Resource<List<String>>>()

    /**
     * The load state of a page, by its data: "PAGE" for the kinds, an aiType for a list. InProgress
     * while loading, Loaded once loaded, ResourceError when the call failed.
     */
    val pageState = MutableLiveData<Resource<String>>()

    /**
     * The face-swap job as the detail page reads it: Loading(estimated seconds) once submitted,
     * Success(local path) when the result video is saved, Success("") when the job is through,
     * Error(text) when it failed.
     */
    val adStatusLive = MediatorLiveData<Resource<String>>().apply {
        var saved = false
        addSource(store.loadState) {
            if (it is Resource.Loaded) {
                saved = true
                value = Resource.Success(it.data ?: "")
            }
        }
        addSource(toastState) {
            when (it) {
                is Resource.Error -> {
                    saved = false
                    value = Resource.Loading(it.message)
                }
                is Resource.ResourceError -> {
                    value = if (saved) Resource.Success("") else Resource.Error(it.message)
                    saved = false
                }
                else -> {}
            }
        }
    }

    /** Loads the template kinds into [tags]. */
    fun fetchTags() {
        pageState.value = Resource.InProgress(PAGE)
        launch {
            try {
                val titles = withContext(Dispatchers.IO) { repository.api.getAiZoneTitles().data }.orEmpty()
                tags.value = Resource.Success(titles)
                pageState.value = Resource.Loaded(PAGE)
            } catch (e: Throwable) {
                logger.e("拉取 tag 出错: ${e.message}")
                tags.value = Resource.Error(e.message)
                pageState.value = Resource.ResourceError(e.message, PAGE)
            }
        }
    }

    /** A list page's load of [aiType] (see [loadMore]), its state in [pageState]. */
    fun getFusionList(aiType: String, refresh: Boolean) {
        pageState.value = Resource.InProgress(aiType)
        loadMore(aiType, refresh)
    }

    /**
     * The page [items] as the list shows them after [old]: without VIP an ad slot (itemType 1 at
     * [adKey]) follows every [AD_INTERVAL]th template, counted over the whole list.
     */
    fun mergeItems(old: List<FaceFusionEntity>, items: List<*>, adKey: String): List<FaceFusionEntity> {
        val result = ArrayList<FaceFusionEntity>()
        var count = old.count { it.itemType == 0 }
        for (item in items) {
            if (item !is FaceFusionEntity) continue
            result.add(item)
            count++
            if (!AppSdk.isVip() && count % AD_INTERVAL == 0) {
                result.add(FaceFusionEntity(itemType = 1, aiType = adKey))
            }
        }
        return result
    }

    /**
     * Starts the face swap of the face picture at [paths][0] onto [entity]; a picture from the
     * face cache ([cached]) is sent as it is, another one is first compressed into the cache.
     */
    fun startFusion(paths: List<String>, cached: Boolean, entity: FaceFusionEntity) {
        val path = paths.firstOrNull() ?: return
        // The job's poll also asks the cloud's face-fusion client, which initClients makes.
        FaceApiProxy.getInstance().initClients()
        launch { StartFusionCoroutine(this@PreviewFusionMainViewModel, cached, path, context, entity).start() }
    }

    companion object {
        const val PAGE_SIZE = 10
        const val PAGE = "PAGE"
        const val AD_INTERVAL = 6
    }
}

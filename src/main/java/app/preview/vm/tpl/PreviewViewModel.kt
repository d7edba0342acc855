/*
 * Drives a template preview screen: it fetches pages of templates through the repository,
 * downloads a template's zip, unpacks it and counts its items, and offers collect and ad-position
 * helpers. downloadTpl is the entry point for one template. It goes straight to handleZipPackage
 * when the unpacked directory exists or a zip on disk passes its MD5 check; otherwise it starts or
 * reuses a FileDownloader task and reports through progress. handleZipPackage reports through
 * zipState. Both post their LiveData updates from background work via MainScope, so the updates
 * run on the main dispatcher.
 */
package app.preview.vm

import app.init3.EventTracker
import android.content.Context
import app.base.ui.BaseViewModel
import app.camera.utils.FileUtils
import app.camera.utils.TemplateFiles
import download.core.DownloadBaseListener
import download.core.TemplateDownloadManager
import app.common.utils.event.CountViewModel
import app.model2.VideoTemplate
import app.preview.repository.BasePreviewRepository
import app.template.model.TemplateModel
import app.common.core.data.args.ArgumentsHolder
import app.common.resource.Resource
import ad.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import profile.network.repos.CollectProfileChange
import profile.network.repos.ProfileReposImpl
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.File

class PreviewViewModel(val repository: BasePreviewRepository) : BaseViewModel() {

    val logger by lazy { Logger.create("Amazing:Preview:") }

    val progress = MutableLiveData<Resource<Int>>()

    val zipState = MutableLiveData<Resource<Int>>()

    val loading = MutableLiveData<Boolean>()

    var currentTpl: VideoTemplate? = null

    init {
        // A missing argument leaves currentTpl null; downloadTpl later replaces it with the
        // template it is given.
        currentTpl = ArgumentsHolder.getInstance().getArgument("tmp") as VideoTemplate?
    }

    /**
     * These three are the repository's own LiveData objects, read once at construction, so
     * whatever repository.fetchData posts to them reaches observers of this view model.
     */
    val templates = repository.headPages

    val recentTemplates: MutableLiveData<List<VideoTemplate>> = repository.tailPages

    val storedTemplates: MutableLiveData<List<VideoTemplate>> = repository.serverPages

    /**
     * Ends by posting Resource.Success with the template's item count, which observers can take as
     * the unpacked template being ready.
     */
    fun handleZipPackage(context: Context, tpl: VideoTemplate) {
        val unzipPath =
            TemplateFiles.getTemplateDirPath(context, tpl)

        MainScope().launch {
            // Loading(1) is posted before the IO work starts; LiveData.setValue must run on the
            // main thread, hence MainScope.
            zipState.setValue(Resource.Loading(1))
        }

        viewModelScope.launch(Dispatchers.IO) {

            // 解压文件
            if (!File(unzipPath).exists()) {
                logger.log("unzip, tpl: $tpl")

                val zipFile =
                    File(TemplateFiles.getZipFilePath(context, tpl))

                // 解压文件
                FileUtils.unzip(zipFile, File(unzipPath))

                // 删除下载的文件
                zipFile.delete()
            }

            //读取模板解析文件
            val tplFilePath =
                TemplateFiles.findConfigDirPath(context, tpl) + File.separator + "config.json"

            var templateModel: TemplateModel?
            try {
                templateModel = TemplateModel(tplFilePath, null)
            } catch (e: Exception) {
                e.printStackTrace()
                templateModel = null
            }

            // A config listing 3 items gives Success(3); a missing or unparsable config.json is
            // caught above and gives Success(1), so observers never see a failure from this step.
            val count = if (templateModel != null) templateModel.items.size else 1

            logger.log("templateModel == null ? ${templateModel == null},count = $count")

            MainScope().launch {
                zipState.setValue(Resource.Success(count))
            }
        }

    }

    fun downloadTpl(
        context: Context,
        tpl: VideoTemplate
    ) {

        currentTpl = tpl
        //检测路径是否存在
        val unzipPath: String =
            TemplateFiles.getTemplateDirPath(context, tpl)
        // With the unpacked directory present there is no download and no MD5 check.
        if (File(unzipPath).exists()) {
            handleZipPackage(context, tpl)
            return
        }

        launch(Dispatchers.IO) {

            logger.log("downloadTpl, tpl: $tpl")

            val zipFile =
                File(TemplateFiles.getZipFilePath(context, tpl))
            //校验文件是否正确
            var fileValid = false
            var finishCheck = false
            // A leftover zip is reused only when it is a regular file whose MD5 matches tpl.resMd5
            // ignoring case; any other leftover is deleted and downloaded again.
            if (zipFile.exists()) {
                val firstMd5 = tpl.resMd5

                if (zipFile.isDirectory) {
                    finishCheck = true
                    fileValid = false
                    FileUtils.logger.log("can't check md5 for directory")
                } else {
                    val currentMd5: String = FileUtils.md5(zipFile)
                    finishCheck = true
                    fileValid = firstMd5.equals(currentMd5, ignoreCase = true)
                    FileUtils.logger.log(
                        ("md5 check : " + fileValid
                                + ", fileName: " + zipFile.name)
                    )
                }

                if (!fileValid) {
                    zipFile.delete()
                }
            }

            // finishCheck is set only when a zip existed, so with no zip both flags stay false and
            // the download path runs.
            if (finishCheck && fileValid) {
                handleZipPackage(context, tpl)
                return@launch
            }

            MainScope().launch {
                progress.setValue(Resource.Loading(0))
            }

            // skip when the same download is already in progress
            FileDownloader.setup(context)
            val savePath = TemplateDownloadManager.getSavePath(tpl)
            val statusTaskId = FileDownloadUtils.generateId(tpl.resUrl, savePath)
            // Status of the download with that id: its running entry when there is one, else the
            // download service's record; a finished file already at savePath counts as completed (-3).
            val status: Byte = FileDownloader.getImpl().getStatus(statusTaskId, savePath)
            // Only status 3 returns here, and taskListener is not added for this call; any other
            // status, including the completed value above, goes on to the locked create-or-restart
            // step.
            if (status == 3.toByte()) {
                return@launch
            }

            EventTracker.onEvent("Z_photo_preview_page_play_loading_show")

            // Each callback maps one download event onto progress: percentages as Loading,
            // completion as Success(100), and failure as Error with the exception's message or a
            // fixed text.
            val taskListener = object : DownloadBaseListener(context) {
                override fun onTaskStart(task: BaseDownloadTask) {
                }

                override fun onTaskCompleted(task: BaseDownloadTask) {
                    logger.log("download finished ...")
                    // Every callback posts its update through MainScope, so setValue runs on the
                    // main dispatcher.
                    MainScope().launch {
                        this@PreviewViewModel.progress.setValue(Resource.Success(100))
                    }
                }

                override fun onTaskProgress(task: BaseDownloadTask, progress: Int) {
                    logger.log("download progress ... $progress" + "%")
                    MainScope().launch {
                        this@PreviewViewModel.progress.setValue(Resource.Loading(progress))
                    }
                }

                override fun onTaskError(task: BaseDownloadTask, error: Throwable) {
                    logger.log("download error ...")
                    MainScope().launch {
                        this@PreviewViewModel.progress.setValue(
                            Resource.Error(
                                error?.localizedMessage ?: "download error ...", 0
                            )
                        )
                    }
                    error?.printStackTrace()
                }
            }

            // The lookup of taskId and the insert into downloadTaskMap happen under one lock on
            // TemplateDownloadManager, so two calls for the same template cannot both find no entry and
            // both create a task.
            synchronized(TemplateDownloadManager) {
                val zipPath = TemplateDownloadManager.getSavePath(tpl)
                val taskId = FileDownloadUtils.generateId(tpl.resUrl, zipPath)
                TemplateDownloadManager.logger.log("startDownload path: $zipPath taskId: $taskId")
                // With no task stored for this id, a task is created with the shared
                // downloadListener and tpl as its tag, and it is stored under the id that start()
                // returns.
                if (TemplateDownloadManager.downloadTaskMap[taskId] == null) {
                    val task = FileDownloader.getImpl().create(tpl.resUrl)
                    task.setPath(zipPath)
                    task.setListener(TemplateDownloadManager.downloadListener)
                    task.setTag(tpl)
                    TemplateDownloadManager.downloadTaskMap.put(task.start(), task)
                    TemplateDownloadManager.addListener(tpl, taskListener)
                } else if (TemplateDownloadManager.downloadTaskMap[taskId].reuse()) {
                    TemplateDownloadManager.downloadTaskMap[taskId].start()
                    val task: BaseDownloadTask = TemplateDownloadManager.downloadTaskMap[taskId]
                    task.setTag(tpl)
                    TemplateDownloadManager.addListener(tpl, taskListener)
                }
            }
        }
    }

    @Synchronized
    fun fetchData(refresh: Boolean, resetBounds: Boolean) {
        launch {
            //避免并发
            if (loading.getValue() == true) {
                logger.log("fetchData, already loading")
                return@launch
            }

            // loading is cleared only after repository.fetchData returns.
            loading.setValue(true)
            repository.fetchData(refresh, resetBounds)
            loading.setValue(false)
        }
    }

    private val lock = CountViewModel()

    val pendingCount = MutableLiveData<Int>()
    var busy = false
    /**
     * Holds -1, -1 until markAdPosition writes the first and last ad positions.
     */
    var bounds = arrayOf(-1, -1)

    /** Reports the templates now on screen as shown (their ids). */
    fun setPlayingIds(ids: List<String>) = lock.countShow(ids)

    /**
     * Collects [template] for [userId] (qp/collect/v6), or removes it when [isAdd] is false; the
     * answered user, with the collected ids, goes to the profile cache.
     */
    fun collect(userId: String, template: VideoTemplate, isAdd: Boolean) = launch {
        // commonBlock wraps the request built by CollectProfileChange; collect() runs the flow to
        // completion in this view model's coroutine and ignores its values.
        ProfileReposImpl.instance.commonBlock { CollectProfileChange(userId, template.tempId, isAdd)() }.collect()
    }

    /** The first and last positions of the ads in the pager, which FetchAdCoroutine keeps ads apart from. */
    fun markAdPosition(first: Int, last: Int) {
        bounds[0] = first
        bounds[1] = last
    }

    /** Loads an ad of [adPlace] for the page at [position] unless one is near (FetchAdCoroutine). */
    fun requestMessage(position: Int, useRange: Boolean, adPlace: String) =
        FetchAdCoroutine(this, useRange, position, adPlace)()
}

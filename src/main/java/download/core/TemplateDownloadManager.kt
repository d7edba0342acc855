/*
 * Routes FileDownloader events for template zip downloads to listener lists kept per task id.
 * addListener files a listener under the id derived from the template's resUrl and zip path.
 * TaskDispatcher, exposed as downloadListener, forwards each task event to the listeners under
 * that task's id. A list is removed once its task completes or fails, so a later download needs
 * new registrations.
 */
package download.core

import android.util.SparseArray
import app.base.di.AppComponentHolder
import ad.log.Logger
import app.camera.utils.TemplateFiles
import app.model2.VideoTemplate
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.util.FileDownloadUtils
import kotlin.math.roundToInt

object TemplateDownloadManager {
    private val templateCacheStorageDir =
        AppComponentHolder.baseAppComponent.application()
            .getExternalFilesDir("template")!!.absolutePath

    private val TAG by lazy { Logger.withTag("DownloadManager") }
    /**
     * A key holds listeners only from addListener until its task's completed or error callback.
     * Entries are added and removed under this object's lock.
     */
    private val listenersByTask by lazy { SparseArray<MutableList<DownloadListener>>() }
    val listeners get() = listenersByTask

    private val tasksById by lazy { SparseArray<BaseDownloadTask>() }
    val tasks get() = tasksById

    private val taskDispatcher = TaskDispatcher()

    /** The listener every template download task is given: it hands the events to [addListener]'s listeners. */
    val downloadListener: FileDownloadListener get() = taskDispatcher

    /** The template download tasks by id. */
    val downloadTaskMap get() = tasks

    val logger get() = TAG

    /** Where the zip of [video] is downloaded to. */
    fun getSavePath(video: VideoTemplate): String = taskKey(video)

    /**
     * The zip path returned here is also the save path, so addListener's id matches that of a task
     * saving to getSavePath.
     */
    fun taskKey(video: VideoTemplate) : String {
        return TemplateFiles.getZipFilePath(AppComponentHolder.baseAppComponent.application()
            , video)
    }

    @Synchronized
    fun addListener(video : VideoTemplate, listener: DownloadListener) {
        val key = FileDownloadUtils.generateId(video.resUrl, taskKey(video))
        (listeners[key] ?: ArrayList<DownloadListener>().also { listeners.put(key, it) }).add(listener)
    }

    private class TaskDispatcher : FileDownloadListener() {
        override fun completed(task: BaseDownloadTask) {
            listeners[task.id]?.forEach { listener ->
                listener.onTaskCompleted(task)
            }
            // The download has ended: its listeners, and the screens they hold, are let go.
            synchronized(TemplateDownloadManager) { listeners.remove(task.id) }
        }

        override fun warn(task: BaseDownloadTask) {
            // No Op
        }

        override fun started(task: BaseDownloadTask) {
            // Only the start event is filtered by the tag; progress, error and completion reach
            // listeners for any task id.
            if (task.tag !is VideoTemplate) {
                return
            }
            listeners[task.id]?.forEach { listener ->
                listener.onTaskStart(task)
            }
        }

        override fun progress(task: BaseDownloadTask, current: Int, total: Int) {
            listeners[task.id]?.forEach { listener ->
                listener.onTaskProgress(task, (current * 1.0f / total * 100).roundToInt())
            }
        }

        override fun pending(task: BaseDownloadTask, current: Int, total: Int) {
            // No Op
        }

        override fun paused(task: BaseDownloadTask, current: Int, total: Int) {
            // No Op
        }

        override fun error(task: BaseDownloadTask, e: Throwable) {
            listeners[task.id]?.forEach { listener ->
                listener.onTaskError(task, e)
            }
            synchronized(TemplateDownloadManager) { listeners.remove(task.id) }
        }
    }
}

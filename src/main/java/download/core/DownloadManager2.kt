package download.core

import android.util.SparseArray
import app.base.di.AppComponentHolder
import ad.log.Logger
import app.camera.utils.TemplateFiles
import app.model2.VideoTemplate
import oOO0O.oOoOO0Oo.o00ooo.o00ooo
import oOO0O.oOoOO0Oo.o00ooo.oOooooO
import kotlin.math.roundToInt

object DownloadManager2 {
    /**
     * Resolved on first use of this object; the !! throws if external storage is unavailable.
     */
    private val templateCacheStorageDir =
        AppComponentHolder.baseAppComponent.application()
            .getExternalFilesDir("template")!!.absolutePath

    private val TAG by lazy { Logger.withTag("DownloadManager") }
    /**
     * Keyed by int; the dispatcher looks up task.id here, so a listener fires only when its key
     * from addListener equals that id.
     */
    private val listenersByTask by lazy { SparseArray<MutableList<DownloadListener>>() }
    val listeners get() = listenersByTask

    private val tasksById by lazy { SparseArray<o00ooo>() }
    val tasks get() = tasksById

    private val taskDispatcher = TaskDispatcher()

    fun taskKey(video: VideoTemplate) : String {
        return TemplateFiles.instance.getZipFilePath(AppComponentHolder.baseAppComponent.application()
            , video)
    }

    /**
     * ArrayList keeps duplicates, so adding the same listener twice makes it fire twice per event.
     */
    @Synchronized
    fun addListener(video : VideoTemplate, listener: DownloadListener) {
        val key = oOO0O.oOoOO0Oo.o00ooo.oo00OO0O.oOooooO.oOO0O(video.resUrl, taskKey(video))
        (listeners[key] ?: ArrayList<DownloadListener>().also { listeners.put(key, it) }).add(listener)
    }

    private class TaskDispatcher : oOooooO() {
        override fun oOooooO(task: o00ooo) {
            // No Op
        }

        override fun oOO0(task: o00ooo) {
            // Only start callbacks require a VideoTemplate tag; progress and error callbacks skip
            // this check.
            if (task.tag !is VideoTemplate) {
                return
            }
            listeners[task.id]?.forEach { listener ->
                listener.onTaskStart(task)
            }
        }

        override fun o00O0OoO(task: o00ooo, current: Int, total: Int) {
            // Rounded percentage, e.g. current 1 of total 3 gives 33. With current and total both
            // 0 the ratio is NaN and roundToInt throws.
            listeners[task.id]?.forEach { listener ->
                listener.onTaskProgress(task, (current * 1.0f / total * 100).roundToInt())
            }
        }

        override fun oO00OOoo(task: o00ooo, current: Int, total: Int) {
            // No Op
        }

        override fun oOO0O(task: o00ooo, current: Int, total: Int) {
            // No Op
        }

        override fun o0oOoOO0(task: o00ooo, e: Throwable) {
            listeners[task.id]?.forEach { listener ->
                listener.onTaskError(task, e)
            }
        }
    }
}

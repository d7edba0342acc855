/*
 * Callbacks for a single download task. onTaskCompleted alone has a default, empty body, so
 * implementers must supply the other three.
 */
package download.core

import com.liulishuo.filedownloader.BaseDownloadTask

/**
 * 下载回调
 */
interface DownloadListener {
    /**
     * 任务开始
     */
    fun onTaskStart(task: BaseDownloadTask)

    /**
     * progress is a whole percentage, as TemplateDownloadManager rounds it from bytes received
     * over total bytes.
     */
    fun onTaskProgress(task: BaseDownloadTask, progress : Int)

    /**
     * 任务异常
     */
    fun onTaskError(task: BaseDownloadTask, e: Throwable)

    /**
     * 任务完成
     */
    fun onTaskCompleted(task: BaseDownloadTask) {}
}

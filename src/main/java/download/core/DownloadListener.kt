package download.core

import oOO0O.oOoOO0Oo.o00ooo.o00ooo

/**
 * 下载回调
 */
interface DownloadListener {
    /**
     * 任务开始
     */
    fun onTaskStart(task: o00ooo)

    /**
     * Called repeatedly while a task runs, with progress as a whole-number percentage.
     */
    fun onTaskProgress(task: o00ooo, progress : Int)

    /**
     * 任务异常
     */
    fun onTaskError(task: o00ooo, e: Throwable)
}

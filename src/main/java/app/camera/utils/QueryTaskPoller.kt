/*
 * Interprets one segmentation-task status result at a time for a poller that holds a task ID, an
 * optional result callback, a lazily built IO context and a logger. handleTaskState returns true
 * while the task is still running. On any terminal status it passes the result URL or null to the
 * callback and then cancels the context's job.
 */
package app.camera.utils

import ad.log.Logger
import app.timestamp.bda.models.DescribeSegmentationTaskResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.function.Consumer

class QueryTaskPoller(internal val taskID: String, internal val callback: Consumer<String?>?) {
    /**
     * This is a coroutine context (IO dispatcher plus a supervisor job), not a CoroutineScope.
     * Cancelling it cancels that one job, so it cannot be reused after a terminal state.
     */
    internal val scope by lazy {
        Dispatchers.IO + SupervisorJob()
    }

    companion object {
        /**
         * @return true: 继续轮询，false: 任务完成
         */
        fun handleTaskState(poller: QueryTaskPoller, taskState: DescribeSegmentationTaskResult): Boolean {
            // Every terminal branch calls the callback before cancelling, so the caller hears the
            // outcome exactly once per terminal result.
            if (taskState.status == "FAILED") {
                poller.logger.error("任务失败，taskID: ${poller.taskID}, msg: ${taskState.errorMsg}")
                poller.callback?.accept(null)
                poller.scope.cancel()
                return false
            } else if (taskState.status == "INITIALIZING") {
                poller.logger.info("任务正在初始化")
            } else if (taskState.status == "QUEUING") {
                poller.logger.info("任务正在排队中")
            } else if (taskState.status == "PROCESSING") {
                poller.logger.info("任务正在处理中")
            } else {
                // Any status other than the four named ones, including unknown values, is treated
                // as completed, so only the URL decides between success and failure.
                if (taskState.resultVideoUrl == null) {
                    poller.logger.error("取不到分割视频的有效路径")
                    poller.callback?.accept(null)
                    poller.scope.cancel()
                    return false
                } else if ("EXPIRE" == taskState.resultVideoUrl) {
                    poller.logger.error("分割视频路径过期")
                    poller.callback?.accept(null)
                    poller.scope.cancel()
                    return false
                } else {
                    poller.logger.debug("轮询任务完成")
                    poller.callback?.accept(taskState.resultVideoUrl)
                    poller.scope.cancel()
                    return false
                }
            }
            // Only INITIALIZING, QUEUING and PROCESSING reach here and ask for another poll.
            return true
        }
    }

    internal val logger by lazy {
        Logger.createLogger("QueryTask")
    }
}

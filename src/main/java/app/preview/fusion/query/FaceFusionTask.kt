/*
 * Tracks one face-fusion job by its taskID and turns each query response into a final result.
 * handleQueryResponse reads the job status: on failure or a missing video URL it passes null to
 * onResult, and on success it passes the URL. In both of those cases it then cancels the task's
 * coroutine context, while the queued and processing statuses only log.
 */
package app.preview.fusion.query

import ad.log.Logger as AppLog
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionQueryResponse
import kotlinx.coroutines.Dispatchers
import androidx.core.util.Consumer
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class FaceFusionTask(val taskID: String, val onResult: Consumer<String?>?) {
    var polling = true
    /**
     * Built on first access, so cancel() creates the context if it was never used, then cancels
     * its SupervisorJob, which stops any coroutine started with this context.
     */
    val scope = lazy {
        Dispatchers.IO + SupervisorJob()
    }

    private val logger = lazy {
        AppLog.createLogger("QueryTask - PreviewFusionMainViewModel")
    }

    fun getLogger(): AppLog.Channel {
        return logger.value;
    }

    fun cancel() {
        scope.value.cancel()
    }

    companion object {
        @JvmStatic
        // 处理查询结果
        fun handleQueryResponse(task: FaceFusionTask, response: FaceFusionQueryResponse): Boolean {
            // Returns false only when a non-empty URL was delivered; the failure, queued,
            // processing and empty-URL branches all return true.
            return if (response.jobStatus == "处理失败") {
                task.getLogger()
                    .error("任务失败，taskID: " + task.taskID)
                task.onResult?.accept(null)
                task.cancel()
                true
            } else {
                if (response.jobStatus == "排队中") {
                    task.getLogger().info("任务正在排队中")
                    true
                } else if (response.jobStatus == "处理中") {
                    task.getLogger().info("任务正在处理中")
                    true
                } else {
                    if (response.videoFaceFusionOutput.videoUrl.isNullOrEmpty()) {
                        task.getLogger().error("取不到分割视频的有效路径")
                        task.onResult?.accept(null)
                        task.cancel()
                        true
                    } else {
                        task.getLogger().debug("轮询任务完成")
                        task.onResult?.accept(response.videoFaceFusionOutput.videoUrl)
                        task.cancel()
                        false
                    }
                }
            }
        }
    }
}

/*
 * Polls a face fusion job's result in a loop on the task's coroutine context until that context
 * stops being active or a query returns null. Each round makes sure a FusionRepository instance
 * exists, runs FaceFusionQueryAction on Dispatchers.IO and calls
 * FaceApiProxy.queryVideoFaceFusionJob. It then logs the result as JSON and passes it to
 * FaceFusionTask.handleQueryResponse. The task's polling flag picks the pause between rounds.
 */
package app.preview.fusion.query

import app.base.di.AppComponentHolder
import app.coroutine.CoroutineUtils
import app.face.fusion.repo.FaceFusionQueryAction
import app.face.fusion.repo.FusionRepository
import app.text.helpers.TextHelper
import app.timestamp.FaceApiProxy
import com.mc.cpyr.amazing.module_preview.network.entity.FaceFusionQueryResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

// 轮询查询任务结果
class ScheduleUpdateSuspend(
    private val task: FaceFusionTask,
    private val delayMillis: Long
) {

    suspend fun invoke() {
        val context: CoroutineContext = task.scope.value
        CoroutineUtils.runIn(
            context
        ) {
            task.getLogger().info(
                TextHelper.newBuilderFromString("轮询任务，isActive: ")
                    .append(CoroutineUtils.isActive(this))
                    .toString()
            )
            // A caught CancellationException is only logged, so the loop ends once this check
            // reports the context inactive.
            while (CoroutineUtils.isActive(this)) {
                try {
                    task.getLogger().info("执行轮询任务，查询视频融合结果")
                    // A repository is created only if none is set, so later rounds reuse the same
                    // instance.
                    if (FusionRepository.getInstance() == null) {
                        FusionRepository.setInstance(FusionRepository())
                    }
                    val jobId: String =
                        task.taskID
                    val queryResult = CoroutineUtils.runIn(
                        Dispatchers.IO,
                        FaceFusionQueryAction(jobId)
                    ) as FaceFusionQueryResponse?
                    if (queryResult == null) {
                        // 结束循环
                        return@runIn
                    }
                    FaceApiProxy.getInstance().queryVideoFaceFusionJob(task.taskID)
                    task.getLogger().info(
                        StringBuilder()
                            .append("拿到结果: ")
                            .append(AppComponentHolder.baseAppComponent.getGson().toJson(queryResult))
                            .toString()
                    )
                    // 处理结果
                    FaceFusionTask.handleQueryResponse(task, queryResult)
                    // With polling true and delayMillis 1000, the first pause is 1000 ms and the
                    // flag is cleared. Later rounds wait 3000 ms unless polling is set again.
                    if (task.polling) {
                        CoroutineUtils.delay(delayMillis)
                        task.polling = false
                    } else {
                        CoroutineUtils.delay(3000L)
                    }
                } catch (cancellationException: CancellationException) {
                    task.getLogger().info("取消轮询任务")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    task.getLogger().error("执行轮询任务出错")
                }
            }
            Unit
        }
    }
}

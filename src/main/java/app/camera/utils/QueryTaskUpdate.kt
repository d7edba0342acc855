/*
 * Polls a video portrait-segmentation task until the coroutine stops being active. Each round
 * queries the task state for owner.taskID through FaceApiProxy, logs the result as JSON, passes it
 * to QueryTaskPoller.handleTaskState, then waits delay milliseconds. The loop runs in
 * owner.scope's context, so cancelling that scope ends it.
 */
package app.camera.utils

import app.base.di.AppComponentHolder
import app.timestamp.FaceApiProxy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 轮询视频人像分割任务，直到协程不再活跃
 */
class QueryTaskUpdate(private val owner: QueryTaskPoller, private val delay: Long) {
    suspend operator fun invoke() {
        withContext(owner.scope) {
            owner.logger.debug("轮询任务，isActive: ${this@withContext.isActive}")
            while (this@withContext.isActive) {
                try {
                    owner.logger.debug("执行轮询任务，查询视频人像分割结果")
                    val result =
                        FaceApiProxy.getInstance().describeSegmentationTask(owner.taskID)
                    owner.logger.debug("拿到分割结果: ${AppComponentHolder.baseAppComponent.gson().toJson(result)}")
                    QueryTaskPoller.handleTaskState(owner, result)
                    delay(delay)
                }catch (e: Exception){
                    if (e is CancellationException){
                        owner.logger.debug("取消轮询任务")
                    }else{
                        e.printStackTrace()
                        owner.logger.error("执行轮询任务出错")
                    }
                }
            }
        }
    }
}

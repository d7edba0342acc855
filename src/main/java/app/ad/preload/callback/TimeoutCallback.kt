/*
 * Keeps one cancellable countdown per callback. startTimer cancels any running job and, for a
 * positive duration, launches a main-dispatcher coroutine that waits that many milliseconds and
 * then calls onTimeout. cancelTimer stops the job early.
 */
package app.ad.preload.callback

import ad.log.Logger
import app.ad.impl.AdApiLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 带超时计时的回调基类
 * 计时结束后由子类在 onTimeout 中处理
 */
abstract class TimeoutCallback {

    /**
     * 当前的超时计时任务
     */
    private var timerJob: Job? = null

    // 启动超时计时器（协程），duration <= 0 时只取消旧的计时
    fun startTimer(duration: Long) {
        val tag = "TimeoutCallback"
        Logger.info(AdApiLogger.TIMEOUT, tag, "startTime: start timeout:$duration")
        timerJob?.cancel()
        if (duration <= 0) return
        // GlobalScope ties the job to no lifecycle, so only cancelTimer or another startTimer call
        // stops it.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(duration)
            Logger.info(AdApiLogger.TIMEOUT, tag, "startTime: end 加载超时")
            onTimeout()
        }
    }

    // 取消超时计时器
    fun cancelTimer() {
        if (timerJob == null) {
            return
        }
        Logger.info(AdApiLogger.TIMEOUT, "TimeoutCallback", "cancelTimer: ")
        timerJob?.cancel()
        timerJob = null
    }

    // 计时结束时在主线程回调
    abstract fun onTimeout()
}

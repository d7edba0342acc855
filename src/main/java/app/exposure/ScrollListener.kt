/*
 * Schedules an ExposureTask 500 ms after the list stops and cancels it when scrolling starts
 * again, so the callback fires only after the list has rested that long.
 */
package app.exposure

import android.os.Message
import androidx.recyclerview.widget.RecyclerView

/**
 * item 曝光事件辅助类
 */
class ScrollListener(
    private val host: ExposureHost,
    private val callback: ((firstVisibleItem: Int, lastVisibleItem: Int) -> Unit)
) : RecyclerView.OnScrollListener() {


    /**
     * 滚动状态改变
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            //滚动停止
            RecyclerView.SCROLL_STATE_IDLE -> {
                host.pendingTask = ExposureTask(host, recyclerView, callback)
                // Message.obtain with a Runnable sets it as the message callback, so
                // removeCallbacks in the other branch can drop it.
                host.handler.sendMessageDelayed(Message.obtain(host.handler, host.pendingTask), 500)
            }
            //其它两种情况取消任务
            else -> {
                host.pendingTask?.let {
                    host.handler.removeCallbacks(it)
                    host.pendingTask = null
                    host.logger.log("取消打点事件")
                }
            }
        }
    }
}

/*
 * Debounces exposure reports. Each return to the idle state schedules an ExposureRunnable on the
 * tracker's main-looper handler after 500 ms. Any other scroll state removes that runnable, so
 * only a 500 ms rest leads to a report.
 */
package exposure.scroll

import android.os.Message
import androidx.recyclerview.widget.RecyclerView

/**
 * `RecyclerView`控件的滑动监听器
 */
class ExposureScrollListener(
    val owner: ExposureTracker,
    val callback: ((start: Int, end: Int) -> Unit)?
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            owner.pendingTask = ExposureRunnable(owner, recyclerView, callback)
            owner.handler.sendMessageDelayed(
                Message.obtain(owner.handler, owner.pendingTask), 500
            )
        } else {
            owner.pendingTask?.let {
                owner.handler.removeCallbacks(it)
                owner.pendingTask = null
                owner.logger.d("取消打点事件")
            }
        }
    }
}

/*
 * Runs once after scrolling settles and passes the range of fully visible positions to the
 * callback. It reports nothing when the tracker is inactive, the layout is not a grid, or no item
 * fits fully on screen.
 */
package exposure.scroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.math.min

class ExposureRunnable(
    val owner: ExposureTracker,
    val recyclerView: RecyclerView,
    val callback: ((start: Int, end: Int) -> Unit)?
) : Runnable {
    override fun run() {
        // 拦截不在活跃状态的情况
        if (!owner.isActive) {
            owner.logger.d("不处于活跃，拦截")
            return
        }
        val lm = recyclerView.layoutManager
        var start = -1
        var end = -1
        // Any other layout manager leaves both ends at -1, so the callback is never reached.
        if (lm is GridLayoutManager) {
            start = lm.findFirstCompletelyVisibleItemPosition()
            end = lm.findLastCompletelyVisibleItemPosition()
            owner.logger.d("可见的范围: [$start - $end]")
        }
        // the template lists (TemplateListAdapter, the collected templates) are BRVAH adapters
        val adapter = recyclerView.adapter as? BaseQuickAdapter<*, *>
        adapter?.data?.let {
            // The range is clamped to the last data index. With 5 items and end 7, end becomes 4.
            // With empty data both ends become -1 and nothing is reported.
            val size = it.size - 1
            start = min(start, size)
            end = min(end, size)
            if (start >= 0 && end >= 0) {
                owner.logger.d("完全可见的 item 范围: [$start - $end]")
                owner.logger.d("延迟 500ms, 发送打点事件")
                callback?.invoke(start, end)
                // This is cleared only after a report.
                owner.pendingTask = null
            } else {
                owner.logger.d("没有完全处于可见的 item")
            }
        }
    }
}

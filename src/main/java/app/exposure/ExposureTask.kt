/*
 * Runs on the main looper after scrolling settles and passes a visible item range to the callback.
 * It reads that range only from a GridLayoutManager. When the host is disabled, or either end of
 * the range is negative, it only logs. A successful run clears the host's pendingTask before it
 * invokes the callback.
 */
package app.exposure

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 可见性检测任务
 */
class ExposureTask(
    private val owner: ExposureHost,
    private val recyclerView: RecyclerView,
    private val callback: ((firstVisibleItem: Int, lastVisibleItem: Int) -> Unit)?
) : Runnable {

    override fun run() {
        // A disabled host stops here and leaves pendingTask set.
        if (!owner.exposureEnabled) {
            owner.logger.log("\u4e0d\u5904\u4e8e\u6d3b\u8dc3\uff0c\u62e6\u622a")
            return
        }
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

        //当前屏幕显示的首个item的position
        var firstVisibleItem: Int = -1
        //当前屏幕显示的最后一个item的position
        var lastVisibleItem: Int = -1
        // Any other layout manager leaves both ends at -1, so the else branch below logs.
        if (layoutManager is GridLayoutManager) {

            // 当前屏幕显示的首个item的position
            firstVisibleItem = layoutManager.oOo0O00O()

            // 当前屏幕显示的最后一个item的position
            lastVisibleItem = layoutManager.o0O0o0oo()

            owner.logger.log("可见的范围: [$firstVisibleItem - $lastVisibleItem]")

        }
        if (firstVisibleItem >= 0 && lastVisibleItem >= 0) {
            owner.run {
                logger.log("完全可见的 item 范围: [$firstVisibleItem - $lastVisibleItem]")
                logger.log("延迟 500ms, 发送打点事件")
                pendingTask = null
                callback?.invoke(firstVisibleItem, lastVisibleItem)
            }
        } else {
            owner.logger.log("没有完全处于可见的 item")
        }
    }
}

package exposure.scroll

import android.os.Handler
import android.os.Looper
import com.base.lib.util.log.tag.TagLog

/**
 * 打点跟踪器
 */
class ExposureTracker {

    val logger by lazy {
        TagLog.create("EventTask")
    }

    var pendingTask: Runnable? = null
    var isActive = false
    val handler by lazy {
        // Main looper, so the runnable reads RecyclerView state on the UI thread.
        Handler(Looper.getMainLooper())
    }
}

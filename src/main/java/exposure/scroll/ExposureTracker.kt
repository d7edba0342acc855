package exposure.scroll

import android.os.Handler
import android.os.Looper
import ad.log.Logger as TagLog
import com.mc.bririnex.utils.event.HelperLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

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

    /**
     * Tracks only while the owner is resumed.
     */
    fun setupLifeListener(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(HelperLifecycleObserver(this))
    }

    /**
     * Reports the completely visible items 500 ms after the list stops scrolling.
     */
    fun setupScrollListener(recyclerView: RecyclerView, callback: ((start: Int, end: Int) -> Unit)? = null) {
        recyclerView.addOnScrollListener(ExposureScrollListener(this, callback))
    }
}

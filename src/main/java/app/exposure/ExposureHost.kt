package app.exposure

import android.os.Handler
import android.os.Looper
import ad.log.Logger
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.amazing.profile.utils.RvEventLifeListener

class ExposureHost {
    val logger by lazy { Logger.create("EventTask") }
    /**
     * Main-looper handler, so delayed exposure tasks run on the UI thread.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }
    var exposureEnabled = false

    var pendingTask: Runnable? = null

    /** Exposure counts only while [owner] is resumed. */
    fun setupLifeListener(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(RvEventLifeListener(this))
    }

    /** Reports the visible range of [rv] to [callback] once a scroll has settled for 500 ms. */
    fun setupScrollListener(rv: RecyclerView, callback: (Int, Int) -> Unit = { _, _ -> }) {
        rv.addOnScrollListener(ScrollListener(this, callback))
    }
}

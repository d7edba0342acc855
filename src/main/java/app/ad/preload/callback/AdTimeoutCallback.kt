/*
 * Extends the timeout timer with atomic flags for ad lifecycle events, a current status, and a way
 * to deliver status changes on the main thread. postStatus wraps the status in a StatusConsumer
 * and either runs it at once on the main thread or posts it through a main-looper Handler.
 * updateStatus stores the status, marks the LOAD_SUCCESS and LOAD_END flags, then calls
 * onStatusChanged for subclasses.
 */
package app.ad.preload.callback

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ad相关的超时回调可以使用的基础功能
 */
abstract class AdTimeoutCallback : TimeoutCallback() {
    // 主线程 Handler
    private val mainHandler = Handler(Looper.getMainLooper())
    // 创建时期的时间戳
    private val createdAt: Long = System.currentTimeMillis()

    // 当前状态
    var status: AdStatus = AdStatus.NORMAL

    /**
     * Each flag starts false and is an AtomicBoolean, so it can be set and read from any thread
     * without extra locking.
     */
    @JvmField val loaded = AtomicBoolean()
    @JvmField val shown = AtomicBoolean()
    @JvmField val timedOut = AtomicBoolean()
    @JvmField val clicked = AtomicBoolean()
    var rendered = AtomicBoolean(false)
    var impressed = AtomicBoolean(false)
    @JvmField var failed = AtomicBoolean(false)
    var exposed = AtomicBoolean(false)
    var reported = AtomicBoolean()
    @JvmField val rewarded = AtomicBoolean()
    @JvmField val closed = AtomicBoolean()
    @JvmField val dismissed = AtomicBoolean()
    @JvmField val error = AtomicBoolean()
    val successReported = AtomicBoolean()
    val endReported = AtomicBoolean()

    /**
     * 是否已经超时
     */
    val isTimedOut: Boolean
        get() = timedOut.get()

    /**
     * 开始到当前耗时(ms)
     */
    val elapsedMillis: Long
        get() = System.currentTimeMillis() - createdAt

    /**
     * 通知主线程
     */
    fun postStatus(adStatus: AdStatus, desc: String = "") {
        val consumer = StatusConsumer(adStatus, this, desc)
        // 放至主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the consumer runs synchronously, so it has finished before
            // postStatus returns.
            consumer.accept(true)
        } else {
            // From any other thread the consumer is queued and runs later on the main thread, in
            // posting order.
            mainHandler.post(ConsumerRunnable(consumer))
        }
    }
    open fun updateStatus(adStatus: AdStatus, desc: String = "") {
        status = adStatus
        if (adStatus == AdStatus.LOAD_SUCCESS) successReported.set(true)
        if (adStatus == AdStatus.LOAD_END) endReported.set(true)
        // Subclasses are notified only after status and both report flags are updated, so they see
        // the new state.
        onStatusChanged(adStatus, desc)
    }

    /**
     * Each status that reaches updateStatus, for subclasses to act on.
     */
    open fun onStatusChanged(adStatus: AdStatus, desc: String) {
    }
}

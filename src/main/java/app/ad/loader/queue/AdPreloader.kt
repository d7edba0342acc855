/*
 * A single shared instance routes ad load requests from one common queue into per-strategy queues.
 * enqueue reports LOAD_START, adds the listener to the common queue and drains it at once, while
 * addLoadedPool only adds it, so it waits until the next drain. drainQueue takes each entry in
 * turn and marks it LOAD_FAILED if any cache interceptor matches its data. It drops the entry if
 * its strategy is empty, and otherwise moves it to that strategy's waiting queue and calls
 * startLoad(false). removeFromAll withdraws a listener from the common queue and from every
 * strategy queue.
 */
package app.ad.loader.queue

import app.ad.impl.AdApiLogger
import app.ad.impl.AdCache
import app.ad.load.callback.AdLoadListener
import ad.log.Logger
import app.util.queue.QueueHolder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import app.core.ad.status.support.AdStatusNotifier

class AdPreloader {
    val queuesByName = ConcurrentHashMap<String, AdLoadQueue>()
    val queueHolder = QueueHolder<AdLoadListener>()
    var isProcessing = AtomicBoolean(false)

    companion object {
        private val lazyInstance by lazy {
            AdPreloader()
        }

        @JvmStatic
        fun getInstance(): AdPreloader = lazyInstance
    }

    /**
     * 入队, 加载广告
     */
    fun enqueue(iAdLoad: AdLoadListener) {
        AdStatusNotifier.notifyStatus(iAdLoad, AdStatus.LOAD_START)
        queueHolder.queue.add(iAdLoad)
        drainQueue()
    }

    /**
     * 加入待加载队列, 不立即处理
     */
    fun addLoadedPool(iAdLoad: AdLoadListener) {
        queueHolder.queue.add(iAdLoad)
    }

    /**
     * 从所有队列中移除
     */
    fun removeFromAll(iAdLoad: AdLoadListener) {
        queueHolder.queue.remove(iAdLoad)
        queuesByName.values.forEach { it.waitingQueue.queue.remove(iAdLoad) }
    }

    /**
     * 拦截器
     */
    fun passesInterceptors(listener: AdLoadListener): Boolean {
        // Returns true only when no interceptor returns true for the listener's data. Each match
        // is logged, and none stops at the first match, so if the first of two interceptors
        // matches, the second is never asked.
        return AdCache.getInstance().listeners.none { it.apply(listener.adData).also {
            if (it) Logger.info(AdApiLogger, "AllAdLoadQueue", "preLoadOpt: 广告加载被拦截[${listener.adData}]")
        } }
    }

    /**
     * 根据策略名获取队列(原子操作，防竞态)
     */
    fun getOrCreateState(listener: AdLoadListener): AdLoadQueue? {
        val name = listener.adData.strategy
        // A listener with an empty strategy gets no queue, and drainQueue then drops it without
        // any status update.
        if (name.isEmpty()) {
            return null
        }

        // 原子操作：先检查是否存在，不存在则创建
        return synchronized(this) {
            queuesByName[name]?: run {
                val new = AdLoadQueue(name)
                queuesByName[name] = new
                return@run new
            }
        }
    }

    @Synchronized
    fun drainQueue() {
        // The flag stops re-entry on the same thread, for example a nested enqueue from a callback
        // inside the loop, since the lock is reentrant. The entry that call added is still polled
        // by the outer loop.
        if (isProcessing.get()) {
            return
        }
        isProcessing.set(true)
        var listener: AdLoadListener?
        // 从公共队列取出（如果不为空），并处理
        while ((queueHolder.queue.poll().also { listener = it }) != null) {
            if (!passesInterceptors(listener!!)) {
                AdStatusNotifier.notifyStatus(listener!!, AdStatus.LOAD_FAILED)
                continue
            }
            val queue = getOrCreateState(listener!!)?: continue
            queue.waitingQueue.queue.add(listener!!)
            queue.startLoad(false)
        }
        isProcessing.set(false)
    }
}

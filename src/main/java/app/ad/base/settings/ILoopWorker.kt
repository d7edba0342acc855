package app.ad.base.settings

/**
 * A worker that ProxyWorker runs by class name and schedules again; awaitResult must be called
 * from a coroutine.
 */
interface ILoopWorker {
    fun setEnabled(value: Boolean)
    fun isEnabled(): Boolean
    fun getLimit(allowMainThread: Boolean): Int
    fun getDelay(delay: Int): Long

    suspend fun awaitResult(): Boolean
}

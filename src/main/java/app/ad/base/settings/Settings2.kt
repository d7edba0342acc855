package app.ad.base.settings

/**
 * Settings contract whose awaitResult must be called from a coroutine.
 */
interface Settings2 {
    fun setEnabled(value: Boolean)
    fun isEnabled(): Boolean
    fun getLimit(allowMainThread: Boolean): Int
    fun getDelay(delay: Int): Long

    suspend fun awaitResult(): Boolean
}

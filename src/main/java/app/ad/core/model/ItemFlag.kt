package app.ad.core.model

/**
 * A test on an item; as a load interceptor, true stops the load.
 */
fun interface ItemFlag<T, R> {
    /**
     * Called once per item. The meaning of R is left to each use.
     */
    fun apply(item: T): R
}

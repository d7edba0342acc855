package common.util.function

/** Receives one item. */
interface ItemConsumer<T> {
    /**
     * The item may be null, and implementations must handle that.
     */
    fun accept(item: T?)
}

package app.junk.model

/** Receives one result. */
fun interface ResultConsumer<T> {
    fun accept(result: T)
}

package app.junk.model

/** Receives one result. */
fun interface ResultConsumer<in T> {
    /**
     * Single abstract method, so a lambda can stand for it.
     */
    fun accept(result: T)
}

package app.junk.model

/** Receives three results; the last one may be absent. */
fun interface TriCallback<T, S, E> {
    fun consume(t: T, s: S, e: E?)

    /**
     * Alias of consume; e may be null.
     */
    fun onResult(t: T, s: S, e: E?) = consume(t, s, e)
}

package app.junk.model

/** Receives a pair of results (a view and its outcome, progress and total, ...). */
fun interface BiCallback<T, O> {
    fun onResult(t: T, o: O)

    /**
     * Alias of onResult, so either name can be called.
     */
    fun accept(t: T, o: O) = onResult(t, o)
}

package app.base.platform.api

/** Reads a config result code (an index of the core's config codes). */
interface ConfigCodeChecker {
    /**
     * All four read the same code, so test one result code against each predicate in turn.
     */
    fun isTasking(code: Int): Boolean
    fun isFailed(code: Int): Boolean
    fun isSuccess(code: Int): Boolean
    fun isExpired(code: Int): Boolean
}

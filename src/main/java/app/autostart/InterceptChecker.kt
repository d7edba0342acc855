package app.autostart

/**
 * Whether background work of the app is held back (the config workers then stay idle). Nothing
 * holds it back unless [isIntercepted] is set.
 */
object InterceptChecker {
    /**
     * Volatile, so a change on one thread is seen by the worker threads.
     */
    @Volatile
    @JvmStatic
    var isIntercepted: Boolean = false
}

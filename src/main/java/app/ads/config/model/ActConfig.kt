package app.ads.config.model

/**
 * The online config's activity block ("a"). Nothing in the app reads its fields yet; it is kept
 * so the block parses.
 */
class ActConfig {
    @Alias("params")
    var params: Map<String, String>? = null

    /**
     * Only 1 enables the block. A missing key keeps the default 0, which disables it.
     */
    @Alias("enable")
    var enable: Int = 0

    /** Read by the lock scenes' TA report: an enabled block sends the due report at once. */
    fun isEnabled(): Boolean = enable == 1
}

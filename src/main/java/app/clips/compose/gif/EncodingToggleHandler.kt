/*
 * When encoding turns on, cancels all preloads in the host's cache manager; false is ignored.
 */
package app.clips.compose.gif

class EncodingToggleHandler(private val host: ClipsTemplateFragment) : (Boolean) -> Unit {
    override fun invoke(encoding: Boolean) {
        if (encoding) host.cacheManager.cancelAll()
    }
}

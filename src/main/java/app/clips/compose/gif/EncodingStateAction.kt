/*
 * Cancels all of the fragment's preloads when encoding starts; a false value does nothing.
 */
package app.clips.compose.gif

internal class EncodingStateAction(private val fragment: ClipsMultiFragment) : (Boolean) -> Unit {
    override fun invoke(encoding: Boolean) {
        if (encoding) {
            fragment.preloadManager.cancelAll()
        }
    }
}

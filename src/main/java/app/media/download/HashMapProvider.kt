/*
 * Returns a new empty map on each call, suitable as a lazy initializer.
 */
package app.media.download

object HashMapProvider : () -> HashMap<Any, Any> {
    override operator fun invoke(): HashMap<Any, Any> {
        return HashMap()
    }
}

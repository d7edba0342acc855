/*
 * Declares a callback with one no-argument method, onDone, returning nothing.
 */
package callbacks

interface VoidCallback {
    fun onDone()
}

/*
 * Adapts ContentObserver to a Kotlin callback, forwarding each change, delivered on the given
 * Handler, with its selfChange flag.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class MediaStoreObserver(private val callback: (selfChange: Boolean) -> Unit, handler: Handler) :
    ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}

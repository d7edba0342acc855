/*
 * Passes each content-change notification's selfChange flag to the callback, delivered according
 * to the given handler.
 */
package gallery.vm

import android.database.ContentObserver
import android.os.Handler

class ChangeObserver(private val callback: ((Boolean) -> Unit),handler: Handler?): ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }

}

/*
 * Forwards every onChange(Boolean) to the supplied callback, on the given Handler's thread.
 */
package app.changebg.compress

import android.database.ContentObserver
import android.os.Handler

class MediaChangeObserver(
        val onChangeCallback: (selfChange: Boolean) -> Unit,
        handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        onChangeCallback(selfChange)
    }
}

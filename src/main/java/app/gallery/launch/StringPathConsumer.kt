/*
 * Adapts a stream of single path strings to a plain callback, passing each emitted path on as it
 * is.
 */
package app.gallery.launch

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.functions.Consumer

class StringPathConsumer<T>(fm: FragmentManager,  private val callback: (String) -> Unit) :
    Consumer<String> {
    override fun accept(pl: String) {
        callback(pl)
    }
}

/*
 * Pushes each emitted list into the card adapter's differ so the cards are refreshed.
 */
package fenriza.ui

import androidx.lifecycle.Observer

class MagicListObserver<T>(
    val host: FenriZaTabFragment
) : Observer<T> {
    override fun onChanged(list: T) {
        @Suppress("UNCHECKED_CAST")
        val items = list as List<Any>?
        val differ = host.cardAdapter.differ!!
        differ.setItems(items)
    }
}

package app.common.base.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 * The card list adapter of the image tabs: a [MultiTypeAdapter] whose item list is replaced
 * through [differ] (`differ.setItems(list)`), which redraws the whole list.
 */
class CardAdapter : MultiTypeAdapter() {

    /** The list updater; it is the adapter itself. */
    val differ: CardAdapter?
        get() = this

    /** Shows [list] (null shows an empty list). */
    @JvmName("replaceItems")
    fun setItems(list: List<Any>?) {
        // A null list becomes an empty list, so the adapter never holds null.
        items = list ?: emptyList()
        // Every row is redrawn; nothing is diffed.
        notifyDataSetChanged()
    }
}

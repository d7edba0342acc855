package app.base.core.common.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over a plain item list: subclasses make and bind the holders; [updateItems]
 * replaces the list with a copy of the one given.
 */
abstract class BaseAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Null items are allowed; holders get them as they are.
     */
    val items = ArrayList<Any?>()

    /**
     * Copies into the adapter's own list and redraws every row.
     */
    fun updateItems(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}

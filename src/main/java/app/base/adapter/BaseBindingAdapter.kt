package app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [data] whose rows are data-binding holders ([VH]); subclasses inflate the rows
 * with [inflater] and bind the item of [getItem].
 */
abstract class BaseBindingAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    val data: MutableList<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Made once, from the context given.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The item at [position]; null outside the list. */
    fun getItem(position: Int): T? = data.getOrNull(position)

    /**
     * Reads data directly, so whoever changes data must notify the adapter.
     */
    override fun getItemCount(): Int = data.size
}

package base.core.kit.list

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a fixed list; subclasses create and bind the holders, inflating
 * their rows with [inflater].
 */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val list: List<T>) :
    RecyclerView.Adapter<VH>() {

    /**
     * Created once from the context and shared by every row the subclasses inflate.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The item at [position], or null outside the list. */
    fun getItem(position: Int): T? = list.getOrNull(position)

    /**
     * Counts the list as passed in. Nothing here notifies the adapter when the list changes.
     */
    override fun getItemCount(): Int = list.size
}

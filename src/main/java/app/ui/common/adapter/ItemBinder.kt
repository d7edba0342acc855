package app.ui.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.multitype.binder.ItemViewBinder
import app.ui.common.holder.BindableViewHolder
import app.ui.common.listener.OnItemChildClickListener
import unnamed.ItemClickListener

/**
 * An item binder that inflates [layoutId] and binds each item through its holder's bind; a tap on
 * an item reaches every listener added with [addOnItemClickListener] (or the one set with
 * [setOnItemClickListener]) with the adapter and the item's position.
 */
abstract class ItemBinder<T, VH : BindableViewHolder<T>>(private val layoutId: Int) : ItemViewBinder<T, VH>() {

    private val clickListeners = ArrayList<OnItemChildClickListener>()

    abstract fun onCreateViewHolder(itemView: View): VH

    fun addOnItemClickListener(listener: OnItemChildClickListener) {
        clickListeners.add(listener)
    }

    fun setOnItemClickListener(listener: OnItemChildClickListener) {
        clickListeners.clear()
        clickListeners.add(listener)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val holder = onCreateViewHolder(inflater.inflate(layoutId, parent, false))
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                clickListeners.forEach { ItemClickListener(1, it, this, holder).onClick(view) }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, item: T) {
        holder.bind(item)
    }
}

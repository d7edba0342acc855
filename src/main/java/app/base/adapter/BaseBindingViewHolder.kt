package app.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row holder over a data-binding layout of type [B]; [bind] shows the row's item. */
abstract class BaseBindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on every bind; position is the row's adapter position.
     */
    abstract fun bind(data: Any, position: Int)
}

package base.core.kit.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row holder over a data-binding layout; [bind] shows one item. */
abstract class BaseBindingHolder<B : ViewDataBinding, T>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on every rebind of a recycled row. position is the adapter position at that time.
     */
    abstract fun bind(item: T, position: Int)
}

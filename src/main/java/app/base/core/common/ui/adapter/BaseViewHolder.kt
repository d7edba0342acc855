package app.base.core.common.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row holder over a data binding; [bind] shows the item at a position. */
abstract class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * item may be null, since the list accepts nulls.
     */
    abstract fun bind(item: Any?, position: Int)
}

/*
 * Binds SearchItem rows in a multitype list. onCreateViewHolder inflates the text item binding,
 * and onBindViewHolder passes the item to RelatedHolder, which stores it as the binding's view
 * model and sends taps on the row layout to onClicked.
 */
package search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.adapter.recycler.holder.BindingHolder
import app.junk.model.ResultConsumer
import app.multitype.binder.ItemViewBinder
import app.ui.binding.TextItemBinding as TplistItemSearchRelatedBinding

class RelatedAdapter(private val onClicked: ResultConsumer<SearchItem>)
    : ItemViewBinder<SearchItem, RelatedAdapter.RelatedHolder>() {

    override fun onBindViewHolder(holder: RelatedHolder, item: SearchItem) {

        bindDecorator(holder)
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RelatedHolder {
        val binding = TplistItemSearchRelatedBinding.inflate(inflater, parent, false)
        return RelatedHolder(binding)
    }

    inner class RelatedHolder(binding: TplistItemSearchRelatedBinding) : BindingHolder(binding), View.OnClickListener {
        override fun bind(data: Any, position: Int) {
            // The cast throws ClassCastException if anything other than a SearchItem is passed.
            bind(data as SearchItem)
        }

        fun bind(item: SearchItem) {
            (binding as TplistItemSearchRelatedBinding).setViewModel(item)
            binding.itemLayout.setOnClickListener(this)
            // Flushes the binding now instead of on the next frame, so the row shows this item at
            // once.
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            val item = (binding as TplistItemSearchRelatedBinding).viewModel
            // Reads the item back from the binding; if no view model was set, the tap is ignored.
            item?.let { onClicked.accept(it) }
        }
    }
}

/*
 * Shows search keys as tappable rows. onCreateViewHolder inflates the simple text binding, and
 * onBindViewHolder gives each SearchItem to SearchKeyHolder. The holder sets the item as the
 * binding's view model and reports taps on its row layout through onClicked.
 */
package search.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.adapter.recycler.holder.BindingHolder
import app.junk.model.ResultConsumer
import app.multitype.binder.ItemViewBinder
import app.ui.binding.SimpleTextBinding as TplistItemSearchKeysBinding

class SearchKeysAdapter(private val onClicked: ResultConsumer<SearchItem>)
    : ItemViewBinder<SearchItem, SearchKeysAdapter.SearchKeyHolder>() {

    override fun onBindViewHolder(holder: SearchKeyHolder, item: SearchItem) {

        bindDecorator(holder)
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchKeyHolder {
        val binding = TplistItemSearchKeysBinding.inflate(inflater, parent, false)
        return SearchKeyHolder(binding)
    }

    inner class SearchKeyHolder(binding: TplistItemSearchKeysBinding) : BindingHolder(binding), View.OnClickListener {
        override fun bind(data: Any, position: Int) {
            // The unchecked cast fails with ClassCastException for data that is not a SearchItem.
            bind(data as SearchItem)
        }

        fun bind(item: SearchItem) {
            (binding as TplistItemSearchKeysBinding).setViewModel(item)
            binding.itemLayout.setOnClickListener(this)
            // Forces the binding to apply immediately, so a recycled row does not wait a frame to
            // show the new text.
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            val item = (binding as TplistItemSearchKeysBinding).viewModel
            // The tapped item comes from the binding itself; a null view model means nothing is
            // reported.
            item?.let { onClicked.accept(it) }
        }
    }
}

package app.list.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The item binder the list adapters (MultiType's [app.list.adapter.BinderAdapter]) register:
 * [createViewHolder] makes a row, [bind] fills it with one item.
 */
abstract class ItemViewBinder<T, VH : RecyclerView.ViewHolder> : com.drakeet.multitype.ItemViewBinder<T, VH>() {

    /**
     * The row should be inflated with attachToRoot false, because the RecyclerView adds it itself.
     */
    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun bind(holder: VH, item: T)

    /**
     * Both callbacks forward to the abstract pair, so subclasses implement only those.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH = createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: VH, item: T) = bind(holder, item)
}

package app.multitype.binder

import androidx.recyclerview.widget.RecyclerView

/**
 * The app's row binder over MultiType's: [bindDecorator] runs before a row is bound, for binders
 * that dress the holder (the search rows call it; none dresses it further).
 */
abstract class ItemViewBinder<T, VH : RecyclerView.ViewHolder> : com.drakeet.multitype.ItemViewBinder<T, VH>() {

    /**
     * Empty by default, so binders that do not override it bind unchanged.
     */
    open fun bindDecorator(holder: VH) {
    }
}

package app.ui.common.adapter

import app.ui.common.holder.BindableViewHolder

/**
 * Fixes the holder type to BindableViewHolder, so subclasses choose only T and the layout.
 */
abstract class BaseItemBinder<T>(layoutId: Int): ItemBinder<T, BindableViewHolder<T>>(layoutId) {

}

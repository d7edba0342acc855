package app.ui.common.adapter

import app.ui.common.holder.BaseViewHolder2

/**
 * Fixes the holder type to BaseViewHolder2, so subclasses choose only T and the layout.
 */
abstract class BaseItemBinder<T>(layoutId: Int): ItemBinder<T, BaseViewHolder2<T>>(layoutId) {

}

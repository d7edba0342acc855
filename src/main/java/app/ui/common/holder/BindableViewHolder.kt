/*
 * A RecyclerView holder that takes one item of type T to display.
 */
package app.ui.common.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
}

/*
 * Binds a data-binding layout in a list holder: bind runs the subclass's onBind, then flushes
 * pending bindings.
 */
package app.ui.common.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingViewHolder<T>(itemView: View): BindableViewHolder<T>(itemView) {

    protected val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

    override fun bind(item: T) {
        onBind(item)
        // This makes the views show the new item right away.
        binding.executePendingBindings()
    }

    protected abstract fun onBind(item: T)
}

package com.app.common.ui.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The news list's row binder: each row's holder binds its data-bound layout once and gets every
 * item through [NewsBaseViewHolder.bindItem] (by default handed on to [NewsBaseViewHolder.bind]).
 */
abstract class NewsBaseAdapter<T : Any> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    /** The list adapter this binder is registered with. */
    val itemAdapter: MultiTypeAdapter
        get() = adapter

    /**
     * Every holder this binder makes must be a NewsBaseViewHolder; any other holder type throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as NewsBaseAdapter<*>.NewsBaseViewHolder).bindItem(item)
    }

    open inner class NewsBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /** The row's binding, made from the row view's layout tag. */
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        @Suppress("UNCHECKED_CAST")
        open fun bindItem(item: Any) {
            // Under erasure the cast checks nothing, so a wrong item type surfaces only inside an
            // overriding bind.
            bind(item as T)
        }

        open fun bind(item: T) {}
    }
}

package app.base.ui.adapter.recycler.holder

import androidx.databinding.ViewDataBinding

/** A row holder over a data-binding layout: the app's one binding holder, by the name the search lists import. */
typealias BindingHolder = app.base.adapter.BaseBindingViewHolder<ViewDataBinding>

package app.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The list adapter the item binders register with (MultiType's adapter). */
typealias BinderAdapter = MultiTypeAdapter

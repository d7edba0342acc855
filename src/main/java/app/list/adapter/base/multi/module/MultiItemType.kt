package app.list.adapter.base.multi.module

import com.chad.library.adapter.base.module.LoadMoreModule

/** An adapter implementing it gets a load-more footer (adapter.loadMoreModule). */
typealias MultiItemType = LoadMoreModule

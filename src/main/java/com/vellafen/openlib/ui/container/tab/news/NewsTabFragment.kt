package com.vellafen.openlib.ui.container.tab.news

import app.tab.loader.TabContainerFragment

/** The news tab page (route /open/tab/news): the content of tab type "4", loaded by TabContainerFragment. */
class NewsTabFragment : TabContainerFragment() {
    /**
     * The tab type that TabContainerFragment loads this page's content by.
     */
    override fun getType(): String = "4"
}

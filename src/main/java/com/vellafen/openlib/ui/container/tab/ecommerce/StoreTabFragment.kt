package com.vellafen.openlib.ui.container.tab.ecommerce

import app.tab.loader.TabContainerFragment

/** The e-commerce tab page (route /open/tab/e_commerce): the content of tab type "e_commerce", loaded by TabContainerFragment. */
class StoreTabFragment : TabContainerFragment() {
    /**
     * The tab type that TabContainerFragment loads this page's content by.
     */
    override fun getType(): String = "e_commerce"
}

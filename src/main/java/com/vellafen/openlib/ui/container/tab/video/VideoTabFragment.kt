package com.vellafen.openlib.ui.container.tab.video

import app.tab.loader.TabContainerFragment

/** The video tab page (route /open/tab/video): the content of tab type "3", loaded by TabContainerFragment. */
class VideoTabFragment : TabContainerFragment() {
    /**
     * The tab type that TabContainerFragment loads this page's content by.
     */
    override fun getType(): String = "3"
}

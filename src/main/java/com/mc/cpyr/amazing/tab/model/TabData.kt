package com.mc.cpyr.amazing.tab.model

/** Data a tab hands to its page: the tab's type and what was loaded for it. */
class TabData(val type: Int, val data: Any? = null)

package com.mc.cpyr.amazing.tab.model

/** An event of a tab for its page (e.g. selected again), by name. */
class TabEvent(val name: String, val extra: Any? = null)

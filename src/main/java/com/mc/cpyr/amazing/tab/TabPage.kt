package com.mc.cpyr.amazing.tab

import com.mc.cpyr.amazing.tab.model.TabData
import com.mc.cpyr.amazing.tab.model.TabEvent

/** A page hosted in a main-screen tab: it has a name and takes the tab's events and data. */
interface TabPage {
    fun getName(): String

    fun onEvent(event: TabEvent)

    /**
     * Takes the tab's type with whatever was loaded for it; data may be null.
     */
    fun onDataChanged(data: TabData)
}

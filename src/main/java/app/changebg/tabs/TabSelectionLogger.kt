/*
 * Tab listener used only for logging. Each selection writes the position and text to the log and
 * records the click event. For a non-null tab it also dispatches the event with the tab text as
 * from.
 */
package app.changebg.tabs

import com.google.android.material.tabs.TabLayout
import app.log.VLog
import app.init3.EventDispatcher

class TabSelectionLogger : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        VLog.scoped("magic:cam").info("当前的tab select = ${tab?.position}, text = ${tab?.text}")
        EventDispatcher.logError("Z_backgroud_flow_tab_click")
        tab?.let {
            EventDispatcher.dispatch("Z_backgroud_flow_tab_click", mapOf("from" to it.text.toString()))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

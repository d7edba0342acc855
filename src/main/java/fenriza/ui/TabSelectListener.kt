/*
 * Keeps the fragment's current page index in step with the tab bar, logs and reports each tab
 * click, and updates the tab's look when it is selected or unselected.
 */
package fenriza.ui

import app.init3.EventDispatcher
import app.log.VLog
import app.analytics.sendPairAsLog as logEvent
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class TabSelectListener(
    val fragment: FenriZaFragment,
) : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
        // A null tab throws here, so the steps below never run with a null tab.
        fragment.pageCount = tab?.position!!
        val logger = VLog.scoped("magic:cam")
        logger.i("当前的tab select = ${fragment.pageCount}, text = ${tab?.text}")
        EventDispatcher.logError("Z_backgroud_flow_tab_click")
        logEvent("from", tab?.text.toString(), "Z_backgroud_flow_tab_click")
        fragment.updateTab(tab, true)
    }

    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
        fragment.updateTab(tab, false)
    }

    /**
     * Reselecting the current tab has no effect.
     */
    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) = Unit
}

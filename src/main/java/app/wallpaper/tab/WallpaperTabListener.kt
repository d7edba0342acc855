/*
 * Logs tab clicks and keeps tab styling in step with selection: the selected tab is styled on and
 * the unselected one off, while reselection does nothing.
 */
package app.wallpaper.tab

import app.init3.EventDispatcher
import app.log.VLog
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperTabListener (
    private val fragment: WallpaperFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        VLog.scoped("magic:cam").info("当前的tab select = ${tab?.position}, text = ${tab?.text}")
        // The plain event is logged even for a null tab, while the tagged copy below is logged
        // only when the tab is non-null.
        EventDispatcher.logError("Z_wallpaper_flow_tab_click")
        tab?.also {
            // same event again, tagged with the tab's text
            EventDispatcher.logError("Z_wallpaper_flow_tab_click", mapOf("from" to "${it.text}"))
        }
        fragment.updateTabStyle(tab, true)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabStyle(tab, false)
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/*
 * Supplies each tab's text from the titles list by position, so titles must hold at least as many
 * entries as there are tabs.
 */
package app.wallpaper.tab

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTextConfigurator (private val titles: List<String>) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }//onConfigureTab
}

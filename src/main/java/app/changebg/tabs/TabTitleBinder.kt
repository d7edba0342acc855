/*
 * Mediator strategy that names each tab from BgMainFragment's titles by position. The titles list
 * must hold an entry for every tab position.
 */
package app.changebg.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabTitleBinder(@JvmField val fragment: BgMainFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.titles[position]
    }
}

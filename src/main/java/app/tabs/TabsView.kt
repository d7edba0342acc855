/*
 * Declares what a tabbed screen exposes: its pager, tab layout and tab list, plus refresh and
 * inserting a tab at a position.
 */
package app.tabs

import androidx.viewpager.widget.ViewPager
import app.main.tab.NavTab
import com.google.android.material.tabs.TabLayout

interface TabsView {


    fun getViewPager(): ViewPager

    fun getTabLayout(): TabLayout

    fun getTabs(): List<NavTab>

    fun refresh()

    fun addTab(at:Int, navTab:NavTab)
}

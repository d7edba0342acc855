package app.tabs

import androidx.viewpager.widget.ViewPager
import app.main.tab.NavTab
import com.google.android.material.tabs.TabLayout

interface TabsView {


    val viewPager:ViewPager

    val tabLayout: TabLayout

    val tabs:List<NavTab>

    fun refresh()

    fun addTab(at:Int, navTab:NavTab)
}

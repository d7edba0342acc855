package app.clips.vm

import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import app.base.ui.BaseViewModel
import com.google.android.material.tabs.TabLayout

class ClipsConsoleViewModel : BaseViewModel() {
    /**
     * ClipsTabListener finds tabs by these exact titles.
     */
    val tabTitles = arrayOf("模板", "贴纸", "特效", "音乐")

    /**
     * Joins the console's tab strip to its pager: one tab per page, each titled from [tabTitles]
     * with a text view as its custom view (ClipsTabListener restyles it on selection); the first
     * tab starts selected.
     */
    fun attachTabLayoutWithViewPager(tabLayout: TabLayout, viewPager: ViewPager) {
        tabLayout.setupWithViewPager(viewPager)
        val listener = ClipsTabListener(this, tabLayout)
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            tab.customView = AppCompatTextView(tabLayout.context).apply {
                text = tabTitles.getOrNull(i) ?: tab.text
                gravity = Gravity.CENTER
            }
            if (tab.isSelected) listener.onTabSelected(tab) else listener.onTabUnselected(tab)
        }
        tabLayout.addOnTabSelectedListener(listener)
    }
}

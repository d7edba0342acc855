package com.mc.cpyr.module_wallpaper.view.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wallpaper.fragment.widget.ScrollCallback

@RunWith(RobolectricTestRunner::class)
class ViewPagerLayoutManagerTest {

    /**
     * Each 100x200 item fills the 100x200 list, so exactly one page shows and settling reports
     * that page.
     */
    @Test
    fun reportsTheSnappedPageOnceScrollingSettlesAndWhetherItIsTheLast() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        val manager = ViewPagerLayoutManager(context)
        val events = ArrayList<String>()
        manager.pageChangeListener = object : ScrollCallback {
            override fun onPageSelected(isBottom: Boolean, position: Int) { events.add("selected $position") }
            override fun onPageChanged(position: Int, isNext: Boolean) { events.add("changed $position $isNext") }
            override fun onPageReset() { events.add("reset") }
        }
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Items as tall as the list: one per page.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 200) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            // Two items, so page 1 is the last.
            override fun getItemCount() = 2
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 200)

        // The first layout may already have reported events; they are cleared so only the settle
        // is checked.
        events.clear()
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        // The second value is false on page 0 and true on page 1, the last of two; settling
        // reports no selection or reset here.
        assertEquals(listOf("changed 0 false"), events)

        // scrollToPosition only takes effect on the next layout, so the list is measured and laid
        // out again.
        list.scrollToPosition(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 200)
        events.clear()
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf("changed 1 true"), events)
    }
}

/*
 * Drives two behaviours from shared activity fields. When the scroll state changes while
 * isSelected is set, it brings selectedIndex into view. It re-arms the flag when the item lay past
 * the visible range. While isLoading is true, each scroll moves the tab layout to every section
 * whose range strictly contains the last visible position.
 */
package app.changebg.impl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.VLog
import change.background.edit.ChangeBackgroundEditActivity

class StickerScrollListener(private val activity: ChangeBackgroundEditActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Finish a pending scroll towards the selected item
        if (activity.isSelected) {
            activity.isSelected = false
            val layoutManager = activity.layoutManager
            val selectedPos = activity.selectedIndex
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // An item at or before the first visible one is jumped to directly, for example
            // selected 2 with first visible 5 calls scrollToPosition(2).
            if (selectedPos <= firstVisibleItemPosition) {
                recyclerView.scrollToPosition(selectedPos)
            } else if (selectedPos <= lastVisibleItemPosition) {
                // The child index is relative to the first visible item: selected 7 with first
                // visible 5 reads child 2 and scrolls by its left edge.
                val childAt = recyclerView.getChildAt(selectedPos - firstVisibleItemPosition)
                val left = childAt.left
                recyclerView.smoothScrollBy(left, 0)
            } else {
                // A jump only brings a far item onto screen, so the flag is set again for the next
                // state change to align it.
                recyclerView.scrollToPosition(selectedPos)
                activity.selectedIndex = selectedPos
                activity.isSelected = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.isLoading) {
            val layoutManager = activity.layoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            activity.layoutManager.findFirstVisibleItemPosition()
            val pageData = activity.pageSelections
            // Keep the sections whose range strictly contains the last visible item
            val pos = pageData.filterValues { range ->
                val start = range[0]
                val end = range[1]
                start < lastVisibleItem && end > lastVisibleItem
            }
            for ((key) in pos) {
                VLog.scoped("magic:cam").log("key =  " + key)
                // Each matching key is used as a tab position with zero offset.
                activity.binding.editImagePart1.tabLayout.setScrollPosition(key, 0f, true, true)
            }
        }
    }
}

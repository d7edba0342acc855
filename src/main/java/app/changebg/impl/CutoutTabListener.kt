/*
 * Handles tab selection on the cutout screen. It logs the click with the tab's text, clears the
 * activity's loading flag, and scrolls the thumbnail list to the first position stored for that
 * tab in pageSelections. Unselect and reselect do nothing.
 */
package app.changebg.impl

import app.log.VLog
import app.init3.EventTracker
import change.background.edit.ChangeBackgroundEditActivity
import com.google.android.material.tabs.TabLayout

private const val TAG = "magic:cam"

class CutoutTabListener(val activity: ChangeBackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventTracker.logError("Z_backgroud_cutout_tab_click")
        tab?.let { it ->
            EventTracker.dispatch("Z_backgroud_cutout_tab_click", mapOf("from" to it.text.toString()))
        }
        activity.isLoading = false
        // Needs a non-null tab, since the !! throws on null.
        val selectedKey = tab?.position!!
        VLog.scoped(TAG).d("")

        // Scroll the photo list to the first item of the selected tab's page
        val filteredMap = activity.pageSelections.filter { it.key == selectedKey }
        // Map keys are unique, so at most one entry matches, and its list must not be empty for
        // value[0].
        filteredMap.forEach {
            VLog.scoped(TAG).d("value =  ".plus(it.value[0]))
            activity.binding.editImagePart1.thumbnailRecycleView.scrollToPosition(it.value[0])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

/*
 * Switches the multi-clip fragment to the clicked tab. For sticker tabs it dispatches an event
 * first. It then moves the isSel flag from the old tab to the clicked one and cancels all
 * preloads. It stores the outgoing tab's list in listCache and loads the new tab. The order
 * matters: the cache key is read from currentTabIndex before that index is changed to the clicked
 * position.
 */
package app.clips.compose.gif

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cc.bb.module_clips.ClipsListStatus
import com.cc.bb.module_clips.ClipsType
import app.init3.EventDispatcher
import app.clips.vm.ClipsListHelper
import clips.model.ClipsTabEntity
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 点击切换选项
 */
class TabItemClickListener(private val fragment: ClipsMultiFragment) :
    OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val tab = adapter.data[position]
        val clickedTab = tab as ClipsTabEntity
        with(fragment) {
            if (clipsTypeId == ClipsType.STICKER.modelId) {
                EventDispatcher.dispatch("Z_videocreation_edit_sticker_sort", mapOf("param" to clickedTab.title))
            } else if (clipsTypeId == ClipsType.SPECIAL.modelId) {
            }
            selectedPosition = -1
            tabs[currentTabIndex].isSel = false
            tabs[position].isSel = true
            tabAdapter.notifyDataSetChanged()
            preloadManager.cancelAll()
            val items = cacheRepository.copyList(fragment.adapter.data)
            // size > 1 already implies non-empty, so lists of zero or one item are never cached.
            if (items.isNotEmpty() && items.size > 1) {
                // Reset unfinished downloads before caching the list of the tab being left
                items.forEach {
                    if (it.status == ClipsListStatus.DO_DOWNLOADING) {
                        it.status = ClipsListStatus.NOT_DOWNLOAD
                        it.selected = false
                    }
                }
                val key = tabs[currentTabIndex].modelId
                // The list is cached only if its second item carries the outgoing tab's modelId;
                // if the tab key is X and items[1].modelId is Y, nothing is stored.
                if (key == items[1].modelId) {
                    listCache.put(key, items)
                }
            }
            // From here on tabs[currentTabIndex] refers to the clicked tab, which loadList then
            // fills.
            currentTabIndex = position
            loadList(position, true)
        }
    }
}

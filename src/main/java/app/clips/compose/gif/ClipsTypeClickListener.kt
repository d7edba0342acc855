/*
 * Handles taps on the clip-type list. A pick entry (itemType -1) puts a fresh copy of the list
 * into the adapter, posts the current type with the active tab's model id to the shared view
 * model, and logs a cancel event for stickers or specials. A content entry (itemType 0) hands
 * selection to ClipsMultiFragment.selectItem, first going through the VIP step when the item is
 * VIP.
 */
package app.clips.compose.gif

import android.view.View
import app.init3.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cc.bb.module_clips.ClipsType
import com.mc.cpyr.amazing.profile.ProfileStepUtils

class ClipsTypeClickListener(private val fragment: ClipsMultiFragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Syncs fragment.items with the adapter's data before it is indexed by position.
        fragment.items = fragment.adapter.data
        // Only the first four ClipsType values are searched, so currentType is null when none of
        // them has a modelId equal to clipsTypeId.
        val currentType = ClipsType.values().take(4).find { it.modelId == fragment.clipsTypeId }
        when (fragment.items[position].itemType) {
            // -1: pick entry, resets the list selection
            -1 -> {
                fragment.cacheRepository.copyList(fragment.adapter.data, true).let {
                    fragment.adapter.setList(it)
                    fragment.adapter.notifyDataSetChanged()
                }

                // The model id comes from the tab at currentTabIndex, not from currentType.
                fragment.sharedViewModel.postType(currentType, fragment.tabs[fragment.currentTabIndex].modelId)

                if (fragment.clipsTypeId == ClipsType.STICKER.modelId) {
                    EventDispatcher.logError("Z_videocreation_edit_sticker_choose_cancel")
                } else if (fragment.clipsTypeId == ClipsType.SPECIAL.modelId) {
                    EventDispatcher.logError("Z_videocreation_edit_efficacy_choose_close")
                }
            }

            // 0: content entry
            0 -> {
                if (fragment.items[position].vip) {
                    // Selection happens inside the callback given to stepVip, so it runs only when
                    // that callback is invoked.
                    ProfileStepUtils.stepVip(fragment.requireContext(), fragment.viewLifecycleOwner) {
                        ClipsMultiFragment.selectItem(fragment, position, currentType!!)
                    }
                } else {
                    ClipsMultiFragment.selectItem(fragment, position, currentType!!)
                }
            }
        }

    }
}

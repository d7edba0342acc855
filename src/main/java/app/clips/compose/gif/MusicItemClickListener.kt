/*
 * Handles taps in the music list. A pick entry (itemType -1) clears the item at selectedPosition,
 * turns a SEL_INDEX status back into DONE_DOWNLOAD, logs a cancel event and posts MUSIC to the
 * view model. A content entry (itemType 0) goes to fragment.selectItem, behind the VIP step when
 * the item is VIP.
 */
package app.clips.compose.gif

import android.view.View
import app.init3.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cc.bb.module_clips.ClipsListStatus
import com.cc.bb.module_clips.ClipsType
import com.mc.cpyr.amazing.profile.ProfileStepUtils

class MusicItemClickListener(private val fragment: ClipsMusicFragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Captured before any change, so the cancel event reports the item that was still
        // selected.
        val currentSelectedItem = fragment.clipItems.find { it.selected }
        when (fragment.clipItems[position].itemType) {
            // -1: pick entry, clears the current selection
            -1 -> {
                // -1 means nothing is selected, and a pick tap then does nothing. selectedPosition
                // itself is not reset in this branch.
                if (fragment.selectedPosition != -1) {
                    fragment.clipItems[fragment.selectedPosition].selected = false

                    if (fragment.clipItems[fragment.selectedPosition].status == ClipsListStatus.SEL_INDEX) {
                        fragment.clipItems[fragment.selectedPosition].status = ClipsListStatus.DONE_DOWNLOAD
                    }

                    if (currentSelectedItem != null) {
                        // The selected item's id is sent as "param". The else branch logs the same
                        // event name without parameters when no item carries the selected flag.
                        EventDispatcher.dispatch("Z_videocreation_edit_music_choose_cancel", mapOf("param" to currentSelectedItem.id.toString()))
                    } else {
                        EventDispatcher.logError("Z_videocreation_edit_music_choose_cancel")
                    }

                    fragment.clipsViewModel.postType(ClipsType.MUSIC, ClipsType.MUSIC.modelId)

                    // clipItems was changed in place, so the whole list is redrawn.
                    adapter.notifyDataSetChanged()

                }
            }

            // 0: content entry
            0 -> {
                if (fragment.clipItems[position].vip) {
                    ProfileStepUtils.stepVip(fragment.requireContext(), fragment.viewLifecycleOwner) {
                        fragment.selectItem(adapter, position)
                    }
                } else {
                    fragment.selectItem(adapter, position)
                }
            }
        }

    }
}

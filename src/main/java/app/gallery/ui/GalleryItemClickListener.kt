/*
 * Handles clicks in the list of selected media. The select icon opens GalleryPreviewFragment over
 * a copy of the selection, and each index it reports as cancelled is removed from selectedList;
 * the delete icon removes the tapped entry directly. In both paths the grid item is unchecked
 * through uncheckByPath only when no remaining entry shares its path; otherwise selectedCount is
 * lowered here and the item decoration gets the current mediaList with showMask false. The confirm
 * button label is then rebuilt from selectedCount.
 */
package app.gallery.ui

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.os.Bundle
import android.view.View
import app.resources.ViewIds
import gallery.preview.fragment.GalleryPreviewFragment
import app.init3.EventDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_gallery.view.fragment.GalleryFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

class GalleryItemClickListener(private val fragment: GalleryFragment) :
    OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (view.id) {
            ViewIds.itemSelectIV -> {
                EventDispatcher.logError("Z_photo_moreselect_page_selecte_dclick")

                // A copy is passed, so the preview gets a snapshot rather than the live
                // selectedList that the callback below changes.
                val list = ArrayList(fragment.selectedList)
                val bundle = Bundle().apply {
                    putParcelableArrayList("paths", list)
                    putInt("position", position)
                }

                val previewFragment = GalleryPreviewFragment().apply { arguments = bundle }
                val cancelers = previewFragment
                    .showScan(fragment.childFragmentManager, "GalleryPreviewDialog")

                // Entries unselected in the preview are removed from the selection
                cancelers.subscribeBy { cancelIndex ->
                    for (index in cancelIndex) {
                        val path = fragment.selectedList[index].path
                        fragment.selectedList.removeAt(index)

                        // The same path can occur more than once. Example: from [X, Y, X],
                        // removing index 0 leaves [Y, X]; X is still found, so only the count
                        // drops and the grid item stays checked.
                        val samePathItem = fragment.selectedList.firstOrNull {
                            it.path == path
                        }
                        if (samePathItem == null) {
                            GalleryFragment.uncheckByPath(fragment, path)
                        } else {
                            fragment.selectedCount = fragment.selectedCount - 1
                            fragment.itemDecoration?.apply {
                                val items = fragment.mediaList
                                showMask = false
                                this.items = items
                            }
                        }
                    }
                    // A full refresh is used because several rows may have been removed in one
                    // callback.
                    fragment.multipleAdapter?.notifyDataSetChanged()
                    fragment.binding.galleryMultipleCompleteBtn.text =
                        "确定(${fragment.selectedCount})"
                }
            }

            ViewIds.itemSelectDeleteIv -> {
                EventDispatcher.logError("Z_photo_moreselect_page_selected_delete_click")

                val path = fragment.selectedList[position].path
                fragment.selectedList.removeAt(position)

                var samePathItem = fragment.selectedList.firstOrNull {
                    it.path == path
                }
                if (samePathItem == null) {
                    GalleryFragment.uncheckByPath(fragment, path)
                } else {
                    fragment.selectedCount = fragment.selectedCount - 1
                    fragment.itemDecoration?.apply {
                        val items = fragment.mediaList
                        showMask = false
                        this.items = items
                    }
                }
                // Only this row is removed from the adapter, unlike the full refresh used after
                // the preview.
                adapter.notifyItemRemoved(position)

                // Once nothing is selected, the bottom sheet collapses.
                if (fragment.selectedList.size == 0) {
                    fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                // Example: with selectedCount 3 the label reads 确定(3).
                fragment.binding.galleryMultipleCompleteBtn.text =
                    "确定(${fragment.selectedCount})"
            }
        }
    }
}

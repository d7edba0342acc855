/*
 * Handles a tap on a folder row. It records that row's adapter position as selected, redraws every
 * row to move the highlight, then passes the folder to the listener.
 */
package app.gallery.adapter

import android.view.View
import app.gallery.model.FolderEntity

class AlbumItemClickListener(
    private val folderAdapter: FolderAdapter,
    private val folderViewHolder: FolderAdapter.FolderViewHolder,
    private val item: FolderEntity
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        folderAdapter.selectedPosition = folderViewHolder.adapterPosition
        folderAdapter.notifyDataSetChanged()
        folderAdapter.listener?.onFolderSelected(item)
    }
}

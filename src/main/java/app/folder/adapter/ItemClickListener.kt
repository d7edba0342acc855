/*
 * Handles a folder row click: stores the holder's current position as selected, redraws all rows,
 * then passes the folder on.
 */
package app.folder.adapter

import android.view.View
import app.ui.model.FolderEntity

class ItemClickListener(val adapter: FolderAdapter, val viewHolder: FolderAdapter.FolderViewHolder, val item: FolderEntity): View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedIndex = viewHolder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.folderClickListener?.onFolderClick(item)
    }
}

/*
 * Shows image folders in a RecyclerView, one row per FolderEntity with its name, image count, path
 * and a thumbnail of its first image. The adapter holds the selected row index. Row clicks go
 * through ItemClickListener, which updates selectedIndex, redraws every row and passes the folder
 * to folderClickListener. The folder list is fixed at construction and read by position only.
 */
package app.folder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.changebg.main.folder.R
import app.ui.model.FolderEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderAdapter(val context: Context, val folders: List<FolderEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts at 0, so the first row shows the select icon until a click changes it.
     */
    var selectedIndex = 0
    var folderClickListener: OnFolderClickListener? = null

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FolderViewHolder.
        val folderViewHolder = holder as FolderViewHolder
        val item = folders[position]
        val imgs = item.images
        folderViewHolder.selectIcon.visibility =
            if (selectedIndex == position) View.VISIBLE else View.GONE
        if (imgs.isNotEmpty()) {
            // A folder named Camera with 12 images shows "Camera (12)". For a label
            // "/sdcard/DCIM/Camera/a.jpg" the split keeps "/sdcard/DCIM/", so the path reads
            // "/sdcard/DCIM/Camera". A null label leaves just the name, and row 0 always gets a
            // single space.
            folderViewHolder.nameText.text = item.name + " (" + imgs.size + ")"
            // Path of the first image cut right after the folder name
            folderViewHolder.pathText.text =
                if (position == 0) " " else
                    "${imgs[0].label?.split(item.name)?.get(0) ?: ""}${item.name}"
            // Disk caching is off, so each bind reads the image source again.
            Glide.with(context).load(imgs[0].label).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(folderViewHolder.ivImage)
        } else {
            // Empty folders clear the thumbnail so a recycled view does not keep another row's
            // image.
            folderViewHolder.ivImage.setImageBitmap(null)
        }
        // Each bind sets a fresh listener that captures this holder and item.
        folderViewHolder.itemView.setOnClickListener(ItemClickListener(this, folderViewHolder, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    /**
     * Looks up its four child views once, when the row view is created.
     */
    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        var selectIcon: ImageView = itemView.findViewById(R.id.iv_select)
        var nameText: TextView = itemView.findViewById(R.id.tv_folder_name)
        var pathText: TextView = itemView.findViewById(R.id.tv_folder_path)
    }

    interface OnFolderClickListener {
        fun onFolderClick(item: FolderEntity)
    }
}

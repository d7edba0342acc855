/*
 * Binds a list of folders into RecyclerView rows, each showing a cover thumbnail, the folder name
 * with an entry count, and a parent path. Row colours follow the darkMode flag fixed at
 * construction. Only the row at selectedPosition shows the select mark. Each bound row gets an
 * AlbumItemClickListener that receives this adapter, the holder and the folder. After changing
 * folders or selectedPosition, callers must notify the adapter before rows redraw.
 */
package app.gallery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.FolderEntity
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.resources.GalleryLayoutIds
import app.resources.ViewIds
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity

class FolderAdapter(context: Context, var folders: List<FolderEntity>, val darkMode: Boolean) :
    RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    /**
     * Index of the row that shows the select mark, starting at the first row. Setting it does not
     * redraw any rows by itself.
     */
    var selectedPosition = 0
    /**
     * Stays null until a caller sets it. This adapter never invokes it directly.
     */
    var listener: FolderSelectListener? = null

    /**
     * These colours are parsed once per adapter, on first use during binding.
     */
    private val cardMidGreyText1Hex by lazy { Color.parseColor("#AAAAAA") }
    private val cardMidGreyText2Hex by lazy { Color.parseColor("#FF2F3132") }
    private val cardMidGreyText3Hex by lazy { Color.parseColor("#E6FFFFFF") }
    private val cardMidGreyText5Hex by lazy { Color.parseColor("#66FFFFFF") }
    private val cardMidGreyText6Hex by lazy { Color.parseColor("#272727") }
    private val cardMidGreyText7Hex by lazy { Color.parseColor("#FF6E7172") }

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    interface FolderSelectListener {
        fun onFolderSelected(folderEntity: FolderEntity)
    }

    class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(ViewIds.iv_image)
        val ivSelect: ImageView = itemView.findViewById(ViewIds.iv_select)
        val divider: View = itemView.findViewById(ViewIds.divider)
        val tvFolderName: TextView = itemView.findViewById(ViewIds.tv_folder_name)
        val tvFolderPath: TextView = itemView.findViewById(ViewIds.tv_folder_path)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        val entities = folder.entries
        holder.tvFolderName.setTextColor(
            if (darkMode) cardMidGreyText3Hex else cardMidGreyText2Hex
        )
        holder.tvFolderPath.setTextColor(
            if (darkMode) cardMidGreyText5Hex else cardMidGreyText7Hex
        )
        holder.divider.setBackgroundColor(
            if (darkMode) cardMidGreyText6Hex else cardMidGreyText1Hex
        )
        holder.ivSelect.visibility =
            if (selectedPosition == position) View.VISIBLE else View.GONE
        // The first row is special: its path line is hidden and its path text is a single space.
        holder.tvFolderPath.visibility =
            if (position == 0) View.GONE else View.VISIBLE
        if (!entities.isNullOrEmpty()) {
            val listEntities: ListMediaEntity
            var count: Int
            // A head entry with itemType 101 is neither counted nor used as the cover; the second
            // entry supplies the cover and path instead. Example: five entries with a 101 head
            // show a count of 4, and five ordinary entries show 5.
            if (entities[0].itemType == 101) {
                listEntities = entities[1]
                count = entities.size - 1
            } else {
                listEntities = entities[0]
                count = entities.size
            }
            holder.tvFolderName.text = folder.name + " (" + count + ")"
            // The path is the text of the cover path before the first occurrence of the folder
            // name, with the name appended. Example: "/a/DCIM/x.jpg" with name DCIM splits into
            // "/a/" and "/x.jpg", giving "/a/DCIM". A null cover path yields just the name.
            val homeString: String = if (position == 0) " " else
                (listEntities.path?.split(folder.name)?.get(0) ?: "") + folder.name
            holder.tvFolderPath.text = homeString
            GlideApp
                .with(holder.ivImage)
                .load(
                    listEntities.path
                )
                .into(holder.ivImage)
        } else {
            // 这种情况出现在目录下没有一张图片却存在该目录
            holder.ivImage.setImageBitmap(null)
        }
        // A new listener is attached on every bind, so a recycled holder always points at the
        // folder it currently shows.
        holder.itemView.setOnClickListener(AlbumItemClickListener(this, holder, folder))
    }

    override fun getItemCount() = folders.size

    /**
     * The row is inflated with attachToRoot false because RecyclerView adds the view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FolderViewHolder(
            inflater.inflate(
                GalleryLayoutIds.gallery_item_folder, parent, false
            )
        )


}

/*
 * Supplies list rows for ScenesApkDetail items. createViewHolder inflates the row and caches its
 * icon and size views in ApkViewHolder, and bind copies each item's icon and size text into them
 * whenever a row is shown or reused.
 */
package scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.binder.ItemViewBinder
import net.fandroidnc.pbctsfun.R
import app.scenes.popup.ScenesApkDetail

class ApkAdapter : ItemViewBinder<ScenesApkDetail, ApkAdapter.ApkViewHolder>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ApkViewHolder {
        return ApkViewHolder(
            inflater.inflate(
                R.layout.nf_item_scenes_pre_apk,
                parent,
                false
            )
        )
    }

    override fun bind(holder: ApkViewHolder, item: ScenesApkDetail) {
        holder.iconView.setImageDrawable(item.icon)
        holder.sizeView.text = item.sizeText
    }

    inner class ApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.apk_icon_iv)
        val sizeView: TextView = itemView.findViewById(R.id.apk_size_tv)
    }
}

/*
 * Holds the views of one preview row, each looked up once by id when the holder is created. Every
 * id must exist in the row layout, because a missing view fails the non-null field assignment.
 */
package app.preview.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feature.media.module.preview.R
import com.mc.bririnex.widget.RatioImageView

class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: RatioImageView = itemView.findViewById(R.id.image)
    val titleView: TextView = itemView.findViewById(R.id.title)
    val likeCountView: TextView = itemView.findViewById(R.id.like_cnt)
    val tagView: TextView = itemView.findViewById(R.id.tag)
    val mediaContainer: View = itemView.findViewById(R.id.mediaContainer)
}

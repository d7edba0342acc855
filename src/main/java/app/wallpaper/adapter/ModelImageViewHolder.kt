/*
 * Looks up the large image and the model figure views once per holder so each bind reuses them
 * without findViewById.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.R

class ModelImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bigImage: ImageView = itemView.findViewById(R.id.item_image_big)
    val modelImage: ImageView = itemView.findViewById(R.id.item_image_model)
}

/*
 * Finds the container layout and detail image view once at creation so later binds reuse them
 * without new lookups.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.R

class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val container: RelativeLayout = itemView.findViewById(R.id.rl_container)

    val detailImage: ImageView = itemView.findViewById(R.id.wallpaper_item_detail_img)

}

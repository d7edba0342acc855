/*
 * Holds an ad card row's child views, each found once by id when the holder is created, so binding
 * code can reach them directly. The inflated layout must contain every id looked up here.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.strings.R

class AdModelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cardView: CardView = itemView.findViewById(R.id.item_card_view)
    val imageView: ImageView = itemView.findViewById(R.id.item_image)
    private val modelView: ImageView = itemView.findViewById(R.id.item_model)
    val imageText: TextView = itemView.findViewById(R.id.item_tv_image_text)
    val userCountText: TextView = itemView.findViewById(R.id.item_tv_user_count)
    val zanText: TextView = itemView.findViewById(R.id.item_tv_zan)
    val loadingText: TextView = itemView.findViewById(R.id.item_tv_loading)
}

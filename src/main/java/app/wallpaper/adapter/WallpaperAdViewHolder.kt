/*
 * Holds the views of a wallpaper ad card, each looked up by id and cast once in init, so later
 * code reads these fields instead of searching the view tree.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.strings.R

public class WallpaperAdViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val cardView: CardView

    val imageView: ImageView

    val imageText: TextView

    val userCountText: TextView

    val zanText: TextView

    val loadingText: TextView

    init {
        // Each cast throws if the id is absent from the layout or names a view of another type. A
        // mismatched layout therefore fails when the holder is built rather than during binding.
        val foundCardView = itemView.findViewById<View>(R.id.item_card_view)
        cardView = foundCardView as CardView
        val foundImage = itemView.findViewById<View>(R.id.item_image)
        imageView = foundImage as ImageView
        val foundImageText = itemView.findViewById<View>(R.id.item_tv_image_text)
        imageText = foundImageText as TextView
        val foundUserCount = itemView.findViewById<View>(R.id.item_tv_user_count)
        userCountText = foundUserCount as TextView
        val foundZan = itemView.findViewById<View>(R.id.item_tv_zan)
        zanText = foundZan as TextView
        val foundLoading = itemView.findViewById<View>(R.id.item_tv_loading)
        loadingText = foundLoading as TextView
    }

}

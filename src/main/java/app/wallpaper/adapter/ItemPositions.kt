package app.wallpaper.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate

/**
 * The adapter position of [holder], as the list binders of the MultiType version the app was
 * written for read it (4.3 no longer has the member). -1 while the holder has no position.
 */
fun ItemViewDelegate<*, *>.getPosition(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition

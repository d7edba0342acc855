/*
 * Plain holder that caches no child views; binders cast itemView themselves.
 */
package app.wallpaper.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/*
 * Starts animated thumbnails when the list comes to rest and stops them on any other scroll state,
 * touching only the item views currently attached to the RecyclerView.
 */
package app.emoji.fragment.listener

import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import android.support.rastermill.FrameSequenceDrawable
import android.widget.ImageView
import app.ui.databinding2.RefreshListStubBinding
import com.torvenia.qp.module_emoji.view.EmojiArrFragment
import app.emoji.fragment.R

class EmojiArrScrollListener(private val fragment: EmojiArrFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
        // Dragging and settling both count as not idle.
        val isIdle = state == RecyclerView.SCROLL_STATE_IDLE
        (fragment.binding as RefreshListStubBinding).recyclerView.children.forEach { itemView ->
            if (itemView is ConstraintLayout) {
                itemView.findViewById<ImageView>(R.id.thumb)?.apply {
                    if (drawable is FrameSequenceDrawable) {
                        (drawable as FrameSequenceDrawable).apply {
                            if (isIdle) start() else stop()
                        }
                    } } } } }
}

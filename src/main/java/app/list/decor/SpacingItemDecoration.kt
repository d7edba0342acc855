/*
 * Adds spacing between items of a plain linear list, with its own spacing at the first and last
 * item. getItemOffsets reads the child's layout position and the item count from the state. It
 * acts only for a LinearLayoutManager that is not a GridLayoutManager, so other managers keep the
 * zero offsets left by super. Vertical lists get bottom offsets plus a top offset on the first
 * item. Horizontal lists get right offsets, and edge offsets only when includeEdge is set.
 */
package app.list.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing item decoration
 *
 * Only applies to a plain LinearLayoutManager; an edgeSpacing of -1 falls back to spacing.
 */
class SpacingItemDecoration(
    private val orientation: Int,
    private val spacing: Int,
    private val edgeSpacing: Int = -1,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        val lastPosition = state.itemCount - 1
        val childLayoutPosition = parent.getChildLayoutPosition(view)

        // A view being removed or not yet laid out has no position and keeps zero offsets.
        if (childLayoutPosition == RecyclerView.NO_POSITION) {
            return
        }

        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.set(0, 0, 0, spacing)
                // Example: spacing 8, edgeSpacing 16 and 5 items give item 0 top 16 and bottom 8,
                // items 1 to 3 bottom 8, and item 4 bottom 16. With a single item, position 0
                // matches lastPosition first, so it gets only the bottom edge and no top.
                when (childLayoutPosition) {
                    lastPosition -> outRect.set(

                        0,
                        0,
                        0,
                        if (edgeSpacing != -1) edgeSpacing else spacing
                    )

                    0 -> outRect.set(
                        0,
                        if (edgeSpacing != -1) edgeSpacing else spacing,
                        0,
                        spacing
                    )

                    else -> outRect.set(0, 0, 0, spacing)
                }
            } else {
                // Example without includeEdge: spacing 8 and 3 items give right offsets of 8, 8
                // and 0. With includeEdge and edgeSpacing 16, item 0 also gets left 16 and the
                // last item gets right 16.
                when (childLayoutPosition) {
                    lastPosition -> {
                        if (includeEdge) {
                            outRect.set(
                                0,
                                0,
                                if (edgeSpacing != -1) edgeSpacing else spacing,
                                0
                            )
                        } else {
                            outRect.set(0, 0, 0, 0)
                        }
                    }

                    0 -> {
                        if (includeEdge) {
                            outRect.set(
                                if (edgeSpacing != -1) edgeSpacing else spacing,
                                0,
                                spacing,
                                0
                            )
                        } else {
                            outRect.set(0, 0, spacing, 0)
                        }
                    }

                    else -> outRect.set(0, 0, spacing, 0)
                }
            }
        }
    }
}

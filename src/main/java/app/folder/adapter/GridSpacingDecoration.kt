/*
 * Spaces GridLayoutManager items evenly by deriving each item's offsets from its column index.
 * With addExtraSpace the outer edges also get the full space; otherwise only the gaps between
 * items do.
 */
package app.folder.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    var space: Int,
    var addExtraSpace: Boolean
) : RecyclerView.ItemDecoration() {
    var paint = Paint().apply {
        color = Color.WHITE
        alpha = 153
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (parent.layoutManager as GridLayoutManager?)?.let { layoutManager ->
            val spanCount = layoutManager.spanCount
            val position = parent.getChildLayoutPosition(view)
            val column = position % spanCount

            if (addExtraSpace) {
                // Example with space 30 and 3 spans: columns 0, 1, 2 get left 30, 20, 10 and right
                // 10, 20, 30, so every gap sums to 30 and both edges stay 30.
                outRect.left = space - column * space / spanCount
                outRect.right = (column + 1) * space / spanCount

                if (position < spanCount) {
                    outRect.top = space
                }
                outRect.bottom = space
            } else {
                // Same numbers: left 0, 10, 20 and right 20, 10, 0 give 30-pixel gaps and flush
                // outer edges, while the first row gets no top.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount

                if (position >= spanCount) {
                    outRect.top = space
                }
            }
        }
    }

}

/*
 * Spaces items in a two-column staggered grid by splitting the gap across the inner edge, which
 * keeps outer edges flush, and putting a full gap below every item.
 */
package app.guide.view

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacingItemDecoration(private var spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Throws ClassCastException unless the RecyclerView uses StaggeredGridLayoutManager.
        val spaceLayoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = spaceLayoutParams.spanIndex
        // spacing is in dp; for example, 8 dp at density 2.0 gives 16 px, which is 8 px on each
        // side of the inner edge.
        val spacingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics).toInt()
        if (spanIndex % 2 == 0) {
            outRect.left = 0
            outRect.right = spacingPx / 2
        } else {
            outRect.left = spacingPx / 2
            outRect.right = 0
        }
        outRect.bottom = spacingPx
    }
}

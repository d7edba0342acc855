/*
 * Spaces grid cells evenly and can paint a translucent white mask over unchecked cells. onDrawOver
 * reads isCheck from items by layout position, so callers must keep items aligned with the adapter
 * data and set showMask to turn the mask on.
 */
package app.gallery.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity

class GridSpacingDecoration(spacing: Int, includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    private var spacing = 8
    private var includeEdge = true
    private var maskPaint: Paint = Paint().apply {
        color = Color.WHITE
    }
    var showMask: Boolean = false
    var items: MutableList<ListMediaEntity>? = null

    init {
        this.spacing = spacing
        this.includeEdge = includeEdge
        // Alpha 153 of 255 gives the mask about 60 percent opacity.
        maskPaint.alpha = 153
        maskPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager: GridLayoutManager? = parent.layoutManager as GridLayoutManager?
        layoutManager?.let {
            val spanCount = it.spanCount
            val position = parent.getChildLayoutPosition(view)
            // Column is position modulo spanCount, so it matches the grid only when each item
            // takes one span.
            val column = position % spanCount

            // With spacing 8 and 4 columns, the left/right offsets are 8/2, 6/4, 4/6 and 2/8.
            // Adjacent halves sum to 8, and both outer edges get the full 8.
            if (this.includeEdge) {
                //左右间距
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    outRect.top = spacing
                }
                //上下间距
                outRect.bottom = spacing

            } else {
                // Without edges, the same grid gives 0/6, 2/4, 4/2 and 6/0. Inner gaps still total
                // 8, the outer edges get nothing, and only rows after the first get a top gap.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        //遮盖层实现
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = parent.getChildAt(i)
                val position =
                    parent.getChildLayoutPosition(childAt)
                //绘制选择层
                items?.let {
                    val check = it[position].isCheck
                    Log.i("GalleryFragment", "onDrawOver: position [$position]")
                    if (!showMask) {
                        // Because let is inline, this return leaves onDrawOver itself, so no mask
                        // is drawn for any child when showMask is false.
                        return
                    }
                    if (!check) {
                        Log.i(
                            "GalleryFragment", "onDrawOver: position [$position]" +
                                " isCheck [$check]"
                        )
                        c.drawRect(
                            childAt.left.toFloat(),
                            childAt.top.toFloat(),
                            childAt.right.toFloat(),
                            childAt.bottom.toFloat(),
                            maskPaint
                        )
                    }

                }

            }
        }

    }
}

/*
 * Draws a translucent white rectangle over each visible RecyclerView child whose matching item is
 * not checked, which dims the unchecked entries. Nothing is drawn unless enabled is true and items
 * is set. Items are looked up by each child's layout position.
 */
package app.gallery.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity

class FolderDividerDecoration : RecyclerView.ItemDecoration() {

    lateinit var paint: Paint

    init {
        paint = Paint()
        paint.color = Color.WHITE
        // An alpha of 153 out of 255 makes the overlay about 60% opaque.
        paint.alpha = 153
        paint.style = Paint.Style.FILL
    }

    var enabled = false

    /**
     * Indexed by layout position, so it must have an entry for every visible position. When it is
     * null, no child is drawn over.
     */
    var items: List<ListMediaEntity>? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        if (childCount > 0) {
            var i = 0
            while (i < childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildLayoutPosition(child)
                val items = items

                if (items != null) {
                    val isCheck = items[position].isCheck
                    Log.i("GalleryFragment", "onDrawOver: position [$position]")
                    // When disabled, the pass returns at the first child after logging it, so no
                    // overlay is drawn at all.
                    if (!enabled) {
                        return
                    }
                    if (!isCheck) {
                        Log.i("GalleryFragment", "onDrawOver: position [$position] isCheck [$isCheck]")
                        c.drawRect(
                            child.left.toFloat(),
                            child.top.toFloat(),
                            child.right.toFloat(),
                            child.bottom.toFloat(),
                            paint
                        )
                    }
                }
                i++
            }
        }
    }
}

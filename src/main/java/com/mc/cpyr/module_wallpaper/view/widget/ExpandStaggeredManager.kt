/*
 * A staggered grid layout manager that takes the four constructor arguments used for inflating
 * from XML attributes and passes them unchanged to StaggeredGridLayoutManager. Its horizontal
 * scroll override only forwards to the parent, so it scrolls exactly like the base class.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ExpandStaggeredManager(context: Context?,attrs: AttributeSet?,defStyleAttr:Int,defStyleRes:Int) : StaggeredGridLayoutManager(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
){
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}

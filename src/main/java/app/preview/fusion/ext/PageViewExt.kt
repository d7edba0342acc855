package app.uikit.view.support.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Hides the view and keeps its space. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Sets the pager's page list up for swiping through whole pages: no overscroll glow, no item animations. */
fun ViewPager2.adjustPager() {
    (getChildAt(0) as? RecyclerView)?.apply {
        // ViewPager2's first child is its internal RecyclerView. The cast is null-safe, so nothing
        // happens if the child is something else.
        overScrollMode = View.OVER_SCROLL_NEVER
        // With no item animator, pages change without change animations.
        itemAnimator = null
    }
}

package app.ui.core.util.ext

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Set-up of a page's pager: its page list shows no overscroll glow. */
object PagerOverScrollRemover {
    fun attach(pager: ViewPager2) {
        (pager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
    }
}

/** Colours the bar under the status bar (a toolbar drawn behind it) with [color]. */
fun View.setStatusBarColor(@ColorRes color: Int) {
    setBackgroundColor(ContextCompat.getColor(context, color))
}

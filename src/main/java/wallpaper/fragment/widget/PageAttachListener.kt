/*
 * Reports page changes of a ViewPagerLayoutManager to its pageChangeListener from RecyclerView
 * child attach and detach events. Each attached child is reported through onPageSelected with its
 * adapter position. A detach that happens while only one child is left calls onPageReset.
 */
package wallpaper.fragment.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class PageAttachListener(private val layoutManager: ViewPagerLayoutManager) :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // A scrollDistance of exactly 0 takes this branch and reports true, the same as a positive
        // scroll.
        if (layoutManager.scrollDistance >= 0) {
            layoutManager.pageChangeListener?.onPageSelected(
                true,
                layoutManager.getPosition(view)
            )
        } else {
            layoutManager.pageChangeListener?.onPageSelected(
                false,
                layoutManager.getPosition(view)
            )
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        layoutManager.pageChangeListener?.also {
            // Only fires when a single child is still attached; detaches with more children say
            // nothing.
            if (layoutManager.childCount == 1) {
                it.onPageReset()
            }
        }
    }
}

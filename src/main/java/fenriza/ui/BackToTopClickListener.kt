/*
 * Scrolls the currently selected tab back to the top when the back button is clicked, but only
 * while the app bar is not fully expanded.
 */
package fenriza.ui

import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.camera.databinding.FenriZaHomeBaseBinding
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class BackToTopClickListener(
    val fragment: FenriZaFragment,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val appBarLayout = fragment.binding.appBar
        val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            // Resetting the offset to 0 re-expands the app bar; pageCount is the index that
            // TabSelectListener stores on selection.
            if (behavior.topAndBottomOffset != 0 && fragment.tabItems.size > 0) {
                val tab = fragment.tabItems[fragment.pageCount]
                (tab.binding as FenriZaHomeBaseBinding).magicCameraHomeRecycleView.scrollToPosition(0)
                behavior.setTopAndBottomOffset(0)
            }
        }
    }
}

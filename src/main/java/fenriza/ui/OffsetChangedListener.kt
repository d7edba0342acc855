/*
 * Shows the back button only after the app bar has scrolled far enough up.
 */
package fenriza.ui

import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class OffsetChangedListener(
    val fragment: FenriZaFragment,
) : com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset is negative as the bar collapses: -1200 shows the button, while -1000 or 0
        // hides it.
        if (verticalOffset < -1000) {
            fragment.binding.backButton
                .visibility = android.view.View.VISIBLE
        } else {
            fragment.binding.backButton
                .visibility = android.view.View.INVISIBLE
        }
    }
}

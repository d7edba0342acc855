/*
 * Positions the scratch layout once, after a layout pass has given the scratch button its measured
 * width.
 */
package app.mirorio.ui.callback

import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import lib.util.ui.screen.dpToPx

class ScratchLayoutListener(private val fragment: MirorioFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Unregistering first makes this run only once, even though layout changes keep firing.
        view.removeOnLayoutChangeListener(this)
        val btnMediumWidth: Int = fragment.binding.scratchInc.scratchOnBtn.width / 2
        // The shift is half the button width minus 40dp; for example, a 300px button at density 2
        // gives 150 - 80 = 70px, with a gap of 20px.
        val h = btnMediumWidth - dpToPx(fragment.requireActivity(), 40)
        val v = dpToPx(fragment.requireActivity(), 10)
        fragment.defaultState.value.applyLayout(
            layout = fragment.binding.scratchInc.scratchSubRoot,
            btn = fragment.binding.scratchInc.scratchOnBtn,
            shiftX = h,
            gap = v
        )
    }

}

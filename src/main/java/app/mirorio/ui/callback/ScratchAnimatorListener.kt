/*
 * Animation callback for the scratch card's gold animation: when it starts, the scratch image view
 * is hidden and, in auto mode, the scratch button is clicked in code to keep play going; end and
 * progress updates are ignored.
 */
package app.mirorio.ui.callback

import android.animation.Animator
import android.view.View
import app.animation.GoldAnimHelper
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchAnimatorListener(
    private val fragment: MirorioFragment,
) : GoldAnimHelper.AnimationCallback {

    override fun onAnimationStart(animation: Animator?) {
        fragment.binding.scratchInc.scratchAnimIv.visibility = View.INVISIBLE
        if (fragment.autoScratch) {
            fragment.binding.scratchInc.scratchOnBtn.performClick()
        }
    }

    override fun onAnimationEnd(animation: Animator?) {}

    override fun update(progress: Float) {}
}

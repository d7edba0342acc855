/*
 * Places the finger overlay only after the animation view has been laid out. The listener removes
 * itself on the first layout change, so each registration fires at most once.
 */
package app.scenes.animation

import android.view.View
import common.util.android.ext.CoroutineUtils.dp2px

class AnimLayoutListener(val fragment: ScenesAnimFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // 一次性监听
        view.removeOnLayoutChangeListener(this)
        // The fragment may have been hidden or detached before layout happened. requireActivity
        // throws when detached, so this check guards the dp2px calls.
        if (fragment.isVisible) {
            fragment.animatedView = fragment.fingerHelper.showFingerAt(
                fragment.binding.rootLayout,
                fragment.binding.animView,
                dp2px(fragment.requireActivity(), -10),
                dp2px(fragment.requireActivity(), 150),
                130f
            )
        }
    }
}

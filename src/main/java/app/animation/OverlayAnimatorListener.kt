/*
 * Listens to an overlay animation. On start it notifies endUpdater, and on end it removes the
 * ImageView from its container and reports to updater with the stored animator rather than the one
 * passed in; cancel and repeat do nothing.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class OverlayAnimatorListener(
    @JvmField val container: ViewGroup,
    @JvmField val view: ImageView,
    @JvmField val updater: AnimationCallback?,
    @JvmField val animator: ValueAnimator,
    @JvmField val endUpdater: AnimationCallback?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        this.endUpdater?.onStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        container.removeView(view)
        updater?.onEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }


}

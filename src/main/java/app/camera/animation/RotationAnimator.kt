/*
 * Rotates a view with an ObjectAnimator and turns its start, repeat, end and cancel callbacks into
 * AnimationEvents on the inherited state observable. animate stores the animator that pause,
 * resume and cancel then act on, and LifecycleAnimator's owner observer calls those three. Each
 * callback pushes null instead of an event once the animator field has been cleared.
 */
package app.camera.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import core.lifecycle.BindingObservable
import androidx.lifecycle.LifecycleOwner

/**
 * Animator's derivation responsible to provide the [Animator] instance with
 * rotation behavior
 *
 * @param lifecycleOwner the owner of the life cycle
 * @param block lambda to allow notifications factory
 */
class RotationAnimator(
    lifecycleOwner: LifecycleOwner,
    block: (BindingObservable<AnimationEvent>) -> Unit
) : LifecycleAnimator(lifecycleOwner, block) {

    /**
     * Instance of the target derivation from [Animator]
     */
    var animator: ObjectAnimator? = null

    /**
     * Instance of the [Animator.AnimatorListener]
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
            state.setValue(
                if (null != this@RotationAnimator.animator) {
                    AnimationEvent.RepeatEvent()
                } else null
            )
        }

        // Detaches itself from the animator held in the field now, which after a second animate
        // call may be newer than the animator that just ended.
        override fun onAnimationEnd(animator: Animator) {
            this@RotationAnimator.animator?.removeListener(this)
            state.setValue(
                if (null != this@RotationAnimator.animator) {
                    AnimationEvent.EndEvent(animator)
                } else null)
        }

        override fun onAnimationCancel(animator: Animator) {
            state.setValue(
                if (null != this@RotationAnimator.animator) {
                    AnimationEvent.CancelEvent()
                } else null)
        }

        override fun onAnimationStart(animator: Animator) {
            state.setValue(
                if (null != this@RotationAnimator.animator) {
                    AnimationEvent.StartEvent(animator)
                } else null)

        }
    }

    /**
     * Order matters: the field is still set while animator.cancel() runs, so the listener reports
     * a CancelEvent rather than null. Only then are listener and animator dropped, so a later
     * animate call adds no listener and emits nothing.
     */
    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun animate(view: View, duration: Long, vararg value: Float) {
        // The values are angles in degrees for the view's rotation property, e.g. 0f, 90f turns it
        // a quarter clockwise.
        animator =
            ObjectAnimator.ofFloat(view, "rotation", *value)
                .apply {
                    listener?.let { addListener(it) }
                }
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.setDuration(duration)
        animator?.start()
    }
}

/*
 * Pulses a view by scaling X and Y together through the same values inside an AnimatorSet, and
 * reports the set's callbacks as AnimationEvents on the inherited state observable. Each animate
 * call cancels the previous set before building a new one, and pause, resume and cancel act on the
 * set stored last. Callbacks push null instead of an event when the set field is null.
 */
package app.camera.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import core.lifecycle.BindingObservable
import androidx.lifecycle.LifecycleOwner

/**
 * Animator's derivation responsible to provide the [Animator] instance with
 * scale behavior
 *
 * @param lifecycleOwner the owner of the life cycle
 * @param block lambda to allow notifications factory
 */
class ScaleAnimator(
    lifecycleOwner: LifecycleOwner,
    block: (BindingObservable<AnimationEvent>) -> Unit
) : LifecycleAnimator(lifecycleOwner, block) {
    var animatorSet: AnimatorSet? = null
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
            state.setValue(
                if (null != animatorSet) {
                    AnimationEvent.RepeatEvent()
                } else null)
        }

        override fun onAnimationEnd(animator: Animator) {
            state.setValue(
                if (null != this@ScaleAnimator.animatorSet) {
                    AnimationEvent.EndEvent(animator)
                } else null)
        }

        override fun onAnimationCancel(animator: Animator) {
            state.setValue(
                if (null != this@ScaleAnimator.animatorSet) {
                    AnimationEvent.CancelEvent()
                } else null)
        }

        override fun onAnimationStart(animator: Animator) {
            state.setValue(
                if (null != this@ScaleAnimator.animatorSet) {
                    AnimationEvent.StartEvent(animator)
                } else null)

        }
    }

    override fun cancel() {
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun animate(view: View, duration: Long, vararg value: Float) {
        // Cancelled while the field still holds the old set, so that set's listener reports a
        // CancelEvent before the field is replaced.
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        val scaleDownX: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "scaleX", *value
        )
        val scaleDownY: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "scaleY", *value
        )
        listener?.let { animatorSet?.addListener(it) }
        // Set on the AnimatorSet, this duration is applied to both child animators.
        animatorSet?.setDuration(duration)
        // Both children restart forever, so the set only finishes through cancel; e.g. values 1f,
        // 0.8f with duration 500 shrink the view to 80% over 500 ms, then jump back to full size
        // and shrink again.
        scaleDownX.repeatCount = ObjectAnimator.INFINITE
        scaleDownX.repeatMode = ObjectAnimator.RESTART
        scaleDownY.repeatCount = ObjectAnimator.INFINITE
        scaleDownY.repeatMode = ObjectAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(scaleDownX)?.with(scaleDownY)
        animatorSet?.start()
    }
}

/*
 * Slides a view vertically through the given translationY offsets with an ObjectAnimator and
 * reports its callbacks as AnimationEvents on the inherited state observable. animate stores the
 * animator that pause, resume and cancel then act on; the lifecycle observer in LifecycleAnimator
 * calls those three. Each callback pushes null instead of an event once the animator field is
 * cleared.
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
 * translation behavior
 *
 * @param lifecycleOwner the owner of the life cycle
 * @param block lambda to allow notifications factory
 */
class TranslationAnimator(
    lifecycleOwner: LifecycleOwner,
    block: (BindingObservable<AnimationEvent>) -> Unit
) : LifecycleAnimator(lifecycleOwner, block) {
    var animator: ObjectAnimator? = null
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
            state.setValue(
                if (null != this@TranslationAnimator.animator) {
                    AnimationEvent.RepeatEvent()
                } else null)
        }

        override fun onAnimationEnd(animator: Animator) {
            // Detaches from whichever animator the field holds now, which may be newer than the
            // one that just ended.
            this@TranslationAnimator.animator?.removeListener(this)
            state.setValue(
                if (null != this@TranslationAnimator.animator) {
                    AnimationEvent.EndEvent(animator)
                } else null)
        }

        override fun onAnimationCancel(animator: Animator) {
            state.setValue(
                if (null != this@TranslationAnimator.animator) {
                    AnimationEvent.CancelEvent()
                } else null)
        }

        override fun onAnimationStart(animator: Animator) {
            state.setValue(
                if (null != this@TranslationAnimator.animator) {
                    AnimationEvent.StartEvent(animator)
                } else null)

        }
    }

    /**
     * The field is still set during animator.cancel(), so the CancelEvent goes out before listener
     * and animator are nulled. After this, animate adds no listener and no events follow.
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
        // Offsets are in pixels from the view's laid-out position, e.g. 0f, 200f moves it 200 px
        // down.
        animator = ObjectAnimator
            .ofFloat(view, "translationY", *value)
            .apply {
                listener?.let { addListener(it) }
            }
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.setDuration(duration)
        animator?.start()
    }
}

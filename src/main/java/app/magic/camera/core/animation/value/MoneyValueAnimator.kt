/*
 * Animates a float range and publishes each frame's value as formatted money text through the
 * inherited state LiveData, along with start and end events. Both start methods build a fresh
 * ValueAnimator, configure it, attach listeners and then start it, so a call replaces the previous
 * animator reference. Pause and resume act on whichever animator is current. Cancel drops that
 * reference, and updates that arrive afterwards emit null instead of text.
 */
package app.magic.camera.core.animation.value

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.bank.account.money.handler.MoneyManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.camera.animation.LifecycleAnimator
import app.camera.animation.AnimationEvent

class MoneyValueAnimator(lifecycleOwner: LifecycleOwner, block: (MutableLiveData<AnimationEvent>) -> Unit) : LifecycleAnimator(lifecycleOwner, block) {
    var animator: ValueAnimator? = null

    /**
     * The vararg values become the animator's keyframes. For example, 0f, 100f counts from zero to
     * one hundred over duration after waiting startDelay milliseconds.
     */
    fun startWithDelay(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg value: Float) {
        animator = ValueAnimator.ofFloat(*value)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = startDelay
        // Listeners are attached before start() so that the start event and the first update are
        // not missed.
        attachListeners()
        animator?.start()
    }

    /**
     * Unlike startWithDelay, no interpolator or delay is set here, so ValueAnimator's defaults
     * apply.
     */
    override fun animate(view: View, duration: Long, vararg value: Float) {
        animator = ValueAnimator.ofFloat(*value)
        animator?.duration = duration
        attachListeners()
        animator?.start()
    }


    /**
     * Cancels the animation, if it is currently running.
     */
    override fun cancel() {
        animator?.cancel()
        // ValueAnimator.cancel still calls onAnimationEnd on a running animator, so an EndEvent is
        // posted even after cancelling.
        animator = null
    }

    /**
     * Pauses the animation, if it is currently running.
     */
    override fun pause() {
        animator?.pause()
    }

    /**
     * Resumes the animation, if it is currently paused.
     */
    override fun resume() {
        animator?.resume()
    }

    /**
     * Attaches listeners to the animator.
     */
    fun attachListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                val value = animator.animatedValue as Float
                // The outer animator field is checked, not the callback argument, so frames
                // delivered after cancel() post null.
                state.setValue(if (this@MoneyValueAnimator.animator != null) {
                    AnimationEvent.MessageEvent(MoneyManager.instance.formatMoney(value))
                } else {
                    null
                })
            }
        })

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                state.setValue(AnimationEvent.EndEvent(animator))
            }

            override fun onAnimationCancel(animator: Animator) {
                // Empty
            }

            override fun onAnimationRepeat(animator: Animator) {
                // Empty
            }

            override fun onAnimationStart(animator: Animator) {
                state.setValue(AnimationEvent.StartEvent(animator))
            }
        })
    }
}

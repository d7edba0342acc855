package app.camera.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/**
 * A number animation bound to [owner]: [animate] runs the value through the given numbers and
 * posts a StartEvent, a MessageEvent with each value as text ("12.35", two decimals) and an
 * EndEvent to the LiveData handed to [block]; it is cancelled when the owner is destroyed.
 */
class AnimationFlow(
    owner: LifecycleOwner,
    block: (MutableLiveData<AnimationEvent>) -> Unit
) {
    /**
     * Observers added after a run has posted events still get the latest event; LiveData keeps
     * only the last value, so a slow observer can miss MessageEvents in between.
     */
    val state = MutableLiveData<AnimationEvent>()

    private var animator: ValueAnimator? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Stops a running animation so it no longer writes to state after the owner is
                // gone.
                cancel()
                // The owner sends nothing after destroy, so the observer is dropped and no longer
                // holds this flow.
                owner.lifecycle.removeObserver(this)
            }
        })
        // Runs during construction, after the observer is added, so the caller can observe state
        // before any animate call.
        block(state)
    }

    /**
     * Must run on the main thread: LiveData's value setter rejects other threads.
     */
    fun animate(view: View, duration: Long, vararg values: Float) {
        // Only one animator writes to state at a time; a cancelled run still reaches
        // onAnimationEnd, so its EndEvent comes before the new StartEvent.
        cancel()
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
            addUpdateListener {
                state.value = AnimationEvent.MessageEvent(
                    String.format(Locale.US, "%.2f", it.animatedValue as Float)
                )
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    state.value = AnimationEvent.StartEvent(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    state.value = AnimationEvent.EndEvent(animation)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    fun cancel() {
        // Does nothing when no animation has been started.
        animator?.cancel()
        animator = null
    }
}

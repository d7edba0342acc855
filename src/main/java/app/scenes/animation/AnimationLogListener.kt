/*
 * Logs under the LockContract scope when an animation starts; the end, cancel and repeat callbacks
 * do nothing.
 */
package app.scenes.animation

import android.animation.Animator
import app.log.VLog

internal class AnimationLogListener : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator?) {
        VLog.scoped("LockContract").i("动画onAnimationStart--")
    }

    override fun onAnimationEnd(animation: Animator?) {}

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}

}

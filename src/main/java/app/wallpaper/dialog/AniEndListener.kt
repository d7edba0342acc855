package app.wallpaper.dialog

import android.animation.Animator

/**
 * Closes the success-animation dialog once its animation has played through.
 */
class AniEndListener(private val dialog: WallpaperAniDialog) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Allows state loss because the animation may end after the host has saved its state.
        dialog.dismissAllowingStateLoss()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

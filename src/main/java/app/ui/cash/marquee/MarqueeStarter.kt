/*
 * Resets a marquee and starts it from its first message when run as a Runnable. It clears old
 * children and animation, shows message 0 and, for two or more messages only, loads the in and out
 * animations from the given resource ids, applies the marquee's duration override and starts
 * flipping. It then hangs a MarqueeAnimationListener on the in animation so that each later end
 * advances the position.
 */
package app.ui.cash.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStarter<T>(marqueeView: MarqueeView<T>,inAnim:Int,outAnim:Int): Runnable {

    val marqueeView: MarqueeView<T> = marqueeView

    val inAnimRes:Int = inAnim
    val outAnimRes:Int = outAnim

    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty list throws, because index 0 is read just below.
        if (marqueeView.messages.isNullOrEmpty()) {
            throw RuntimeException("The messages cannot be empty!")
        }
        marqueeView.position = 0
        marqueeView.addView(marqueeView.obtainItemView(marqueeView.messages[0]))
        // A single message stays static, and no animations are loaded for it.
        if (marqueeView.messages.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
            if (marqueeView.hasAnimDuration) {
                inAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation=inAnim

            val outAnim = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
            if (marqueeView.hasAnimDuration) {
                outAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = outAnim
            marqueeView.startFlipping()
        }

        // This check covers any in animation the marquee holds, including one set before this
        // call.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }


}

/*
 * Moves a marquee on to its next message each time its item animation ends, wrapping back to zero,
 * and makes sure that message's view is attached. A started flag on the marquee is set at start
 * and cleared at end, so a start arriving while it is still set cancels that animation.
 */
package app.ui.cash.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener<T>(marqueeView: MarqueeView<T>):Animation.AnimationListener {

    val marqueeView: MarqueeView<T> = marqueeView

    override fun onAnimationEnd(animation: Animation?) {

        marqueeView.let {
            // With three messages, position 2 becomes 3, which is not below the size, so it wraps
            // to 0.
            if(++it.position >= it.messages.size){
                it.position =0
            }
            val view: View = it.obtainItemView(it.messages[it.position])
            // Only a view without a parent is added, since adding a child that already has one
            // throws.
            if(view.parent == null){
                it.addView(view)
            }
            it.started = false
        }

    }

    override fun onAnimationStart(animation: Animation?) {
        marqueeView.let {
            if(it.started){
                animation?.cancel()
            }
            it.started = true
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}

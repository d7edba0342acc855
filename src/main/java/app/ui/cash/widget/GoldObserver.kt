/*
 * Writes the text of each message-type animation event into the gold view with the 元 suffix and
 * ignores all other events.
 */
package app.ui.cash.widget

import androidx.lifecycle.Observer
import app.camera.animation.AnimationEvent

class GoldObserver<T>(owner: GoldObserverFunction) : Observer<AnimationEvent> {

    val owner: GoldObserverFunction = owner


    override fun onChanged(event: AnimationEvent?) {
        // A null event throws here.
        event!!.let {
            if (it.isMessage()) {
                owner.goldView.myselfGold.text = "${it.text}元"
            }
        }
    }


}

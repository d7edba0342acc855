/*
 * Works as a function taking a MutableLiveData of animation events. Invoking it subscribes a
 * GoldObserver tied to the stored lifecycle owner, and that observer writes message text into the
 * stored gold view.
 */
package app.ui.cash.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.camera.animation.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldObserverFunction(owner:LifecycleOwner,goldView:MySelfGoldView,remind:Float): Function1<MutableLiveData<AnimationEvent>, Unit> {


    val owner: LifecycleOwner = owner
    val goldView: MySelfGoldView = goldView
     override fun invoke(liveData: MutableLiveData<AnimationEvent>) {
        // Each call adds one more observer, so two calls on the same data set the text twice per
        // event.
        liveData.observe(owner,GoldObserver<AnimationEvent>(this))
     }

}

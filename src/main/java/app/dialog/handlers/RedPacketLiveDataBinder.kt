/*
 * Given the animation event LiveData, it attaches a RedPacketAmountObserver bound to the dialog's
 * view lifecycle, so delivery stops once that view is destroyed; it must be called while the view
 * exists.
 */
package app.dialog.handlers

import androidx.lifecycle.LiveData
import app.camera.animation.AnimationEvent
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketLiveDataBinder(val redPacketDialog: RedPacketDialog) : (LiveData<AnimationEvent>) -> Unit {
    override fun invoke(t: LiveData<AnimationEvent>) {
        t.observe(redPacketDialog.viewLifecycleOwner, RedPacketAmountObserver(this))
    }
}

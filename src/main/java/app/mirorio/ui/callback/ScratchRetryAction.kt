/*
 * Ignores its message code, replays the scratch animation, then plays the award sound.
 */
package app.mirorio.ui.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchRetryAction(val fragment: MirorioFragment) : Function1<Int, Unit> {
    override fun invoke(msg: Int) {
        MirorioFragment.playScratchAnimation(fragment)
        fragment.playAwardSound()
    }
}

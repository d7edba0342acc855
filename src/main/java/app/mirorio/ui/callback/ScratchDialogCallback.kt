/*
 * Ignores its type code and replays the scratch animation and award sound on the fragment held by
 * the award lambda.
 */
package app.mirorio.ui.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchDialogCallback(private val awardLambda: ScratchAwardLambda
) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        MirorioFragment.playScratchAnimation(awardLambda.fragment)
        awardLambda.fragment.playAwardSound()
    }

}

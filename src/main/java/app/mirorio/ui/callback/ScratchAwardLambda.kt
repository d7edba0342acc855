/*
 * Handles a scratch award result given as an integer type: -1 opens a red-packet success dialog
 * showing the award amount, and any other value continues play at once by auto-clicking in auto
 * mode and playing the award sound.
 */
package app.mirorio.ui.callback

import app.common.ktx.bundle.newBundleWithFloat
import app.lottery.redpacket.ui.LotteryRedPacketSucFragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchAwardLambda(val fragment: MirorioFragment, private val awardAmount: Float
) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        if (type == -1) {
            fragment.dialogHelper.showResultDialog(
                LotteryRedPacketSucFragment().apply {
                    arguments = newBundleWithFloat("award_gold", awardAmount)
                },
                fragment.parentFragmentManager,
                "GameRedPacketAwardSucDialog",
                ScratchDialogCallback(this)
            )
        } else {
            if (fragment.autoScratch) {
                fragment.binding.scratchInc.scratchOnBtn.performClick()
            }
            fragment.playAwardSound()
        }
    }
}

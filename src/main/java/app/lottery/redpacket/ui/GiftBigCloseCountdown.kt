/*
 * Per-tick handler for the big gift dialog's close countdown: each tick shows the seconds left,
 * and the last tick enables the view and sets its close icon.
 */
package app.lottery.redpacket.ui

import app.lottery.redpacket.R

public class GiftBigCloseCountdown(
    val fragment: GiftBigDialogFragment,
    val durationSeconds: Long,

    ) : Function1<Long, Unit> {

    override operator fun invoke(i: Long) {
        // With durationSeconds 4, ticks 0 to 3 show 3, 2, 1, 0.
        fragment.binding.giftBigCloseIv.text = (durationSeconds - i - 1).toString()
        if(i == durationSeconds - 1){
            fragment.binding.giftBigCloseIv.isEnabled = true
            fragment.binding.giftBigCloseIv.text = ""
            fragment.binding.giftBigCloseIv.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}

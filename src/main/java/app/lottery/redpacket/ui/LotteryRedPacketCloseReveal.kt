/*
 * Tick handler that shows the coin fragment's close view only on tick durationSeconds - 1; null or
 * earlier ticks do nothing.
 */
package app.lottery.redpacket.ui

import android.view.View

public class LotteryRedPacketCloseReveal(
    val fragment: LotteryRedPacketCoinFragment,
    val durationSeconds: Long,

    ) : Function1<Long?, Unit> {

    override operator fun invoke(i: Long?) {
        if(i == durationSeconds - 1){
            fragment.binding.lotteryRedPacketCloseIv.visibility = View.VISIBLE
        }
    }
}

/*
 * Handles the open button of LotteryRedPacketCoinFragment. It logs a click event, disables the
 * button and requests an ad, then reacts in the callback to the status the ad reports.
 */
package app.lottery.redpacket.ui

import android.view.View
import app.init3.EventDispatcher
import app.lottery.redpacket.R
import app.ad.controller.AdManager
import app.animation.AdSourceConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class RedPacketOpenClickListener(private val fragment: LotteryRedPacketCoinFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        EventDispatcher.logError("lottery_redpacketcoin_buttonopen_click")
        val binding = fragment.binding

        // Disabling the button first stops repeated taps from starting more ad loads while this
        // one is pending.
        binding.lotteryRedPacketOpenBtn.isEnabled = false
        AdManager.loadAd(
            "extra_mfzs",
            fragment.childFragmentManager
        ) { adStatus: AdStatus ->
            // dispatched on the AdStatus ordinal
            when (adStatus.ordinal) {
                // Because the branches match ordinal numbers, reordering the AdStatus constants
                // changes which status reaches each branch; unlisted ordinals do nothing.
                3 -> {
                    AdSourceConfig.reportVideoAdShow()
                }
                6 ->{
                    fragment.setResult(-1)
                    fragment.dismissAllowingStateLoss()
                }
                7 ->{
                    val text = fragment.getString(R.string.get_award_err)
                    binding.lotteryRedPacketTipTv.showToastError(text)
                }
                else->{

                }
            }
        }
    }
}

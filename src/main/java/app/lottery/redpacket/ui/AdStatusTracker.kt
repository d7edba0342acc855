package app.lottery.redpacket.ui

import app.init3.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Gift dialog ad callback; only a show or a click is logged, and every other status is ignored.
 */
class AdStatusTracker(private val host: GiftBigDialogFragment) : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        // AdStatus ordinal 3 is reported as an ad show, ordinal 4 as an ad click
        when (adStatus.ordinal) {
            3 -> {
                EventDispatcher.logError("lottery_msg_show_all")
                EventDispatcher.logError("lottery_giftcoin_ad_show")
            }
            4 -> {
                EventDispatcher.logError("lottery_giftcoin_ad_click_click")
            }
            else -> {}
        }
    }
}

/*
 * Receives results for the fragment's second ad slot, logs each one and forwards its status to
 * adConsumer.
 */
package app.lock.unlock.page.style.impl.handler.redpack

import app.junk.model.ResultConsumer
import ad.config.AdItem
import app.ad.impl.data.AdResult
import app.log.VLog
import app.lock.unlock.R

class StatusChangeListener(private val fragment: RedPackPlusFragment) :
    ResultConsumer<AdResult<AdItem>> {
    override fun accept(result: AdResult<AdItem>) {
        VLog.scoped("LockContract").log("RedPackPlusFragment sw:$result")

        fragment.adConsumer.accept(result.status)

        // ordinal 3 of AdStatus
        if (result.status.ordinal == 3) {
            // For that ordinal the ad container also gets the OpenColorWhite background.
            fragment.binding.redPackPlusAdLayout.setBackgroundResource(R.color.OpenColorWhite)
        }
    }
}

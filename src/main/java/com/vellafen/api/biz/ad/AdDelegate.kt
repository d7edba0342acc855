package com.vellafen.api.biz.ad

import ad.config.AdItem
import app.ad.impl.data.AdResult
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Results of the ad page's ad: passed to the caller's callback; when the ad closes or fails the
 * page finishes (the pending start data is cleared first, so onDestroy reports nothing more).
 */
class AdDelegate(
    private val activity: AdActivity,
    private val config: AdActivity.Config
) : ResultConsumer<AdResult<AdItem>> {
    override fun accept(result: AdResult<AdItem>) {
        // The caller hears every status, the closing one included, before the pending data is
        // cleared.
        AdActivity.pendingCallback?.get()?.accept(result)
        if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) {
            // Clears the pending data only if it still belongs to this page's config, so a newer
            // start is left alone.
            if (AdActivity.pendingConfig?.get() == config) {
                AdActivity.pendingConfig = null
                AdActivity.pendingCallback = null
            }
            activity.finish()
        }
    }
}

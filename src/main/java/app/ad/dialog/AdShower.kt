/*
 * Starts an ad by name or by config. The two simpler entry points wrap a status-only callback and
 * pass through showAdWithConfig, which either launches AdActivity or reports an error result at
 * once. AdCallbackWrapper reduces each AdResult to its status. AdStartListener forwards every
 * result and, for the status at ordinal 4, hides ads on an AdHost context.
 */
package app.ad.dialog

import ad.config.AdItem
import app.ad.impl.data.AdResult
import android.content.Context
import app.ad.impl.AdManagerImpl
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kots.startup.AdHost

object AdShower {
    fun showAdByName(
        context: Context,
        adName: String,
        callback: ResultConsumer<AdStatus>?
    ): Boolean {
        // Always allows loading, so an ad starts even with nothing cached.
        return showAd(context, AdActivity.Config(adName), true, callback)
    }

    fun showAd(
        context: Context,
        config: AdActivity.Config,
        allowLoadAd: Boolean,
        callback: ResultConsumer<AdStatus>?
    ): Boolean {
        return showAdWithConfig(context, config, allowLoadAd, AdCallbackWrapper(callback))
    }

    fun showAdWithConfig(
        context: Context,
        config: AdActivity.Config,
        allowLoadAd: Boolean,
        callback: ResultConsumer<AdResult<AdItem>>?
    ): Boolean {
        val adConfig = AdItem(config.adName)
        // Without permission to load and with no cached ad, the callback gets an ERROR result
        // synchronously and false is returned.
        if (allowLoadAd || AdManagerImpl.getInstance().hasCachedAd(config.adName)) {
            AdActivity.startActivity(context, config, AdStartListener(context, callback))
            return true
        } else {
            val adResult = AdResult(
                item = adConfig,
                status = AdStatus.ERROR,
                desc = "实时显示失败，没有缓存"
            )
            callback?.accept(adResult)
            return false
        }
    }

    class AdCallbackWrapper<T>(val consumer: ResultConsumer<AdStatus>?) :
        ResultConsumer<T> {
        override fun accept(t: T) {
            // Every value passed in must be an AdResult, or this cast throws.
            val adResult = t as AdResult<*>
            consumer?.accept(adResult.status)
        }
    }

    internal class AdStartListener(
        val context: Context,
        private val consumer: ResultConsumer<AdResult<AdItem>>?
    ) :
        ResultConsumer<AdResult<AdItem>> {
        override fun accept(t: AdResult<AdItem>) {
            consumer?.accept(t)
            // The caller's consumer runs first, and only then an AdHost context hides its ad.
            if (t.status.ordinal == 4) {
                if (context is AdHost) {
                    context.setAdVisible(false)
                }
            }
        }
    }
}

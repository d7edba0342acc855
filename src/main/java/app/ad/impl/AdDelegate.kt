/*
 * Contract for an ad backend: it shows an item in a container, loads ads by name and reports a
 * cached count, with results sent through ResultConsumer.
 */
package app.ad.impl

import app.ad.impl.AdSession2.AdContainer
import app.ad.impl.AdSession2.AdContainerCallback
import app.ad.impl.data.AdResult
import ad.config.AdItem
import app.junk.model.ResultConsumer

interface AdDelegate {
    fun showAd(
        item: AdItem, iAdContainer: AdContainer,
        consumer: ResultConsumer<AdResult<AdItem>>
    ): AdContainerCallback?

    fun loadAd(name: String, consumer: ResultConsumer<AdResult<AdItem>>): Boolean

    fun getCacheCount(name: String): Int
}

/*
 * A single shared ResultConsumer for ad load results; accept casts each result's item to AdItem
 * and reads its ad source.
 */
package app.folder.adapter

import app.ad.impl.data.AdResult
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdSource
import ad.config.AdItem

object AdSourceConsumer : ResultConsumer<AdResult<AdItem>> {

    override fun accept(adResult: AdResult<AdItem>) {
        val adSource: AdSource? = (adResult.item as AdItem).adSource
    }
}

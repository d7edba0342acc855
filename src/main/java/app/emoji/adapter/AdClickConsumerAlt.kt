/*
 * Casts each result to AdResult, so any other type throws ClassCastException, then branches on its
 * status, acting on no status.
 */
package app.emoji.adapter

import app.ad.impl.data.AdResult
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdClickConsumerAlt : ResultConsumer<Any> {

    override fun accept(t: Any) {
        val result = t as AdResult<*>
        when (result.status) {
            AdStatus.CLICK -> {
                // nothing to do on click
            }
            else -> {
            }
        }
    }
}

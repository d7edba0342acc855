/*
 * Adapts a ResultConsumer to a plain status callback: each accepted result must be an AdResult,
 * and only its status reaches the action.
 */
package app.ad.controller

import app.ad.impl.data.AdResult
import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class ActionConsumer(private val action: (AdStatus) -> Unit) : ResultConsumer<Any> {
    override fun accept(result: Any) {
        // Any other result type throws ClassCastException here, before the action runs.
        result as AdResult<*>
        action.invoke(result.status)
    }
}

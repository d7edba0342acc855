package fenriza.ui

import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdVipConsumer<T>(
    val callback: () -> Unit,
) : ResultConsumer<T> {
    override fun accept(status: T) {
        // A null status is ignored.
        val state = status as AdStatus?
        // only the status at position 6 of AdStatus triggers the callback
        if (state != null && state.ordinal == 6) {
            callback()
        }
    }
}

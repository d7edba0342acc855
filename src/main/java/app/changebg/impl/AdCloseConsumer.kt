/*
 * Runs a no-argument callback only when the consumed ad status is CLOSE; null and other statuses
 * do nothing.
 */
package app.changebg.impl

import app.junk.model.ResultConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdCloseConsumer<T>(private val callback: () -> Unit) :ResultConsumer<T?> {
    override fun accept(t: T?) {
        // 广告关闭后执行回调
        if ((t as AdStatus?) == AdStatus.CLOSE) {
          callback()
        }
    }
}

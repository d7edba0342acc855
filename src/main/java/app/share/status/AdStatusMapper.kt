package app.share.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * A function object over AdStatus that reads the ordinal and discards it.
 */
object AdStatusMapper : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 各状态均不处理
        status.ordinal
    }
}

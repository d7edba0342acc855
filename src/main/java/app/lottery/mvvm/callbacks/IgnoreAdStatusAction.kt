/*
 * A single shared callback that accepts any AdStatus and does nothing.
 */
package app.lottery.mvvm.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// 功能：广告回调的状态监听
internal object IgnoreAdStatusAction : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {
        // 忽略对于广告状态的监听
    }
}

/*
 * Passes each received AdStatus unchanged to the wrapped action and returns its result.
 */
package app.lottery.mvvm.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// 功能：广告状态的回调转发
internal class AdStatusForwarder(
    private val action: (AdStatus) -> Unit
) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) = action(status)
}

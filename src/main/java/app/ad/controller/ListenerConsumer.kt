/*
 * Turns dialog results into AdListener calls. Each result must be an AdResult whose item is an
 * AdItem, or a ClassCastException is thrown. Before dispatch, the item's ecpm is stored in
 * AdManager.channelMode.
 */
package app.ad.controller

import app.ad.impl.data.AdResult
import ad.config.AdItem
import app.junk.model.ResultConsumer
import app.log.VLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class ListenerConsumer<T>(val listener: AdListener) : ResultConsumer<Any> {
    override fun accept(result: Any) {
        result as AdResult<*>
        VLog.scoped("AdController:").d("showVideoda: status [${result.status}]")
        val item = result.item as AdItem

        // This side effect runs for every status, including ones the when below ignores.
        AdManager.channelMode = item.ecpm
        VLog.scoped("AdController:").d("showVideoda: cm [${AdManager.channelMode}]")
        result.apply {
            when (status) {
                AdStatus.NORMAL -> listener.onNormal()
                AdStatus.LOAD_SUCCESS -> listener.onLoadSuccess()
                AdStatus.LOAD_END -> listener.onLoadEnd()
                // SHOW_SUCCESS and LOAD_SUCCESS both call onLoadSuccess, so the listener cannot
                // tell them apart.
                AdStatus.SHOW_SUCCESS -> listener.onLoadSuccess()
                AdStatus.CLICK -> listener.onClick()
                AdStatus.REWARD -> listener.onReward()
                AdStatus.CLOSE -> listener.onClose()
                // Every ERROR result passes the same fixed message, whatever the actual cause was.
                AdStatus.ERROR -> listener.onError("视频播放失败")
                else -> {}
            }
        }
    }
}

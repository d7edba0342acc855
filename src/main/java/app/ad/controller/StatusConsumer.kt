/*
 * Maps a bare AdStatus result onto AdListener calls. Unlike ListenerConsumer, it treats null and
 * any status it does not list as an error instead of ignoring them.
 */
package app.ad.controller

import app.junk.model.ResultConsumer
import app.log.VLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class StatusConsumer<T>(val listener: AdListener) : ResultConsumer<Any> {
    override fun accept(result: Any) {
        // A non-null value that is not an AdStatus throws ClassCastException; null passes the
        // cast.
        result as AdStatus?
        VLog.scoped("AdController:").d("showVideoda: status [$result]")
        result?.apply {
            when (this) {
                AdStatus.NORMAL -> listener.onNormal()
                AdStatus.LOAD_SUCCESS -> listener.onLoadSuccess()
                AdStatus.LOAD_END -> listener.onLoadEnd()
                AdStatus.SHOW_SUCCESS -> listener.onLoadSuccess()
                AdStatus.CLICK -> listener.onClick()
                AdStatus.REWARD -> listener.onReward()
                AdStatus.CLOSE -> listener.onClose()
                AdStatus.ERROR -> listener.onError("视频播放失败")
                else -> listener.onError("视频播放失败")
            }
        } ?: listener.onError("视频播放失败")
    }
}

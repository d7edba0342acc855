/*
 * Turns each AdListener callback into a debug log line and one call to the callback with the
 * matching AdStatus. Nothing here filters or reorders events; every call goes straight through.
 */
package app.ad.controller

import app.log.VLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusAdapter(val callback: (AdStatus) -> Unit) : DefaultAdListener() {

    override fun onLoadSuccess() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [LoadSuccess]")

        callback(AdStatus.LOAD_SUCCESS)
    }

    override fun onNormal() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [Normal]")

        callback(AdStatus.NORMAL)
    }

    override fun onLoadEnd() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [LoadEnd]")

        callback(AdStatus.LOAD_END)
    }

    override fun onReward() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [onReward]")

        callback(AdStatus.REWARD)
    }

    override fun onClick() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [onClick]")

        callback(AdStatus.CLICK)
    }

    override fun onClose() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [onClose]")

        callback(AdStatus.CLOSE)
    }

    /**
     * The base class only logs the message. The callback gets ERROR alone, so the message text
     * does not reach it.
     */
    override fun onError(msg: String) {
        super.onError(msg)
        callback(AdStatus.ERROR)
    }

}

/*
 * Logs each AdListener callback and forwards the matching AdStatus to the block. AdManager.loadAd
 * uses it both for real dialog events and for the REWARD then CLOSE pair it sends when audited.
 * Every call goes straight through to the block.
 */
package app.ad.controller

import app.log.VLog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class LoadAdapter(private val block: (AdStatus) -> Unit) : DefaultAdListener() {

    override fun onLoadSuccess() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [LoadSuccess]")

        block(AdStatus.LOAD_SUCCESS)
    }

    override fun onNormal() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [Normal]")

        block(AdStatus.NORMAL)
    }

    override fun onLoadEnd() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [LoadEnd]")

        block(AdStatus.LOAD_END)
    }

    override fun onReward() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [onReward]")

        block(AdStatus.REWARD)
    }

    override fun onClick() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [onClick]")

        block(AdStatus.CLICK)
    }

    override fun onClose() {
        val scoped = VLog.scoped("adController:adapter")
        scoped.d("ad status: [onClose]")

        block(AdStatus.CLOSE)
    }

    /**
     * The message is logged by the base class and then dropped. The block only learns that an
     * error happened.
     */
    override fun onError(msg: String) {
        super.onError(msg)
        block(AdStatus.ERROR)
    }

}

package app.sdk.ad.cache

import com.brilavan.ad.common.ADManager
import com.brilavan.ad.common.ADParam

/**
 * Gives a used ad back to the SDK: a shown ad is closed (used up), one never shown is unlocked.
 */
class AdParamRecycler private constructor() {
    companion object {
        private val lazyInstance by lazy { AdParamRecycler() }

        @JvmStatic
        fun getInstance(): AdParamRecycler = lazyInstance
    }

    fun releaseParam(param: ADParam?) {
        param ?: return
        // An opened ad is closed. An unopened, undiscarded ad has its lock cleared, and a
        // discarded one is left as it is.
        if (param.status == ADParam.ADItemStaus_Opened) {
            ADManager.getInstance().closeAD(param)
        } else if (!param.isDiscarded) {
            param.lockStatus = 0
        }
    }
}

package app.sdk.core.host.safe

import app.log.VLog
import com.dn.dg.SafeSDK

/** Logs the safety check's verdict. */
class SafeResultCallbackImpl : SafeSDK.ResultCallback {
    override fun onResult(dangerous: Boolean) {
        // This only logs; a dangerous verdict triggers nothing here.
        VLog.scoped("appSdk").info("safe check, dangerous--->$dangerous")
    }
}

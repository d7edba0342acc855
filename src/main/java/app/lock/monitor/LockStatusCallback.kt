/*
 * Logs and posts USER_PRESENT to LockScreenMonitor.userPresentEvents whenever the SDK callback
 * delivers false; true is ignored.
 */
package app.lock.monitor

import app.log.VLog
import velmebex.BoolCallback

class LockStatusCallback : BoolCallback {
    override fun onResult(load: Boolean) {
        if (!load) {
            VLog.scoped("LockContract").e("IDSdkKMonitorCallback->onLockStatusChanged")
            LockScreenMonitor.userPresentEvents.postValue("USER_PRESENT")
        }
    }

}

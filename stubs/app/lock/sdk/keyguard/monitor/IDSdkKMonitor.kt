// Stand-in for the outside keyguard SDK monitor (app.lock.sdk.keyguard.monitor.IDSdkKMonitor) that
// tells the lock monitor when the keyguard is dismissed. It keeps the handler and never reports.
package app.lock.sdk.keyguard.monitor

import velmebex.BoolCallback

class IDSdkKMonitor private constructor() {
    /** The handler set by LockScreenMonitor; onResult(false) means the keyguard went away. */
    var handler: BoolCallback? = null
        private set

    fun setHandler(handler: BoolCallback?) {
        this.handler = handler
    }

    companion object {
        private val instance = IDSdkKMonitor()

        @JvmStatic
        fun getInstance(): IDSdkKMonitor = instance
    }
}

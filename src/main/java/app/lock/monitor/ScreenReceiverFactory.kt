/*
 * Creates a new LockScreenMonitor.ScreenReceiver when LockScreenMonitor's lazy receiver is first
 * used.
 */
package app.lock.monitor

import android.content.BroadcastReceiver

object ScreenReceiverFactory : () -> BroadcastReceiver {
    override fun invoke(): BroadcastReceiver {
        return LockScreenMonitor.ScreenReceiver()
    }
}

/*
 * Static entry points that forward to EventDispatcher: logEvent sends only a name through
 * logError, and logEventWithParams dispatches the name with its parameters.
 */
package app.scan

import app.log.VLog
import app.init3.EventDispatcher

class EventLogger {

    companion object {
        @JvmField
        val lockEventHolder = lazy { VLog.scoped("lock_event") }

        @JvmStatic
        fun logEvent(event: String) {
            EventDispatcher.logError(event)
        }

        @JvmStatic
        fun logEventWithParams(event: String, params: Map<String, String>) {
            EventDispatcher.dispatch(event, params)
        }
    }
}

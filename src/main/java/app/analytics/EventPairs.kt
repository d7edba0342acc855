package app.analytics

import app.init3.EventDispatcher

/**
 * Logs [event] with the single parameter [key] = [value].
 */
fun sendPairAsLog(key: String, value: String, event: String) {
    // The pair is sent through logError as a one-entry map.
    EventDispatcher.logError(event, mapOf(key to value))
}

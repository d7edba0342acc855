/*
 * Contract for tracking named events with string parameters and logging error messages.
 */
package app.route

interface EventLogger {
    fun track(event: String, param: Map<String, String>)
    fun logError(logMessage: String)
}

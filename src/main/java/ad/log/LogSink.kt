/*
 * Receives one log entry: a level, tag, message and optional throwable.
 */
package ad.log

interface LogSink {

    fun log(level: Int, tag: String, msg: String, throwable: Throwable?=null)
}

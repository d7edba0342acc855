/*
 * Process-wide singleton LogSink that forwards each entry to whatever sink it holds, unless it is
 * switched off.
 */
package ad.log

import app.ad.base.ValueHolder

class LogPrinter private constructor() : ValueHolder<LogSink>(), LogSink {

    var enabled = true


    override fun log(level: Int, tag: String, msg: String, e: Throwable?) {
        if (!enabled) return
        // Nothing is logged while no sink is held.
        value?.log(level, tag, msg, e)
    }

    companion object {
        private val INSTANCE by lazy { LogPrinter() }
        fun getInstance(): LogPrinter {
            return INSTANCE
        }
    }
}

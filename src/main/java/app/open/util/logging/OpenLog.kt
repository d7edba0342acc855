package app.open.util.logging

import app.log.VLog
import app.open.log.LogTarget

/** The open library's log line, written under [tag]. */
fun openLog(target: LogTarget, tag: String, msg: String) {
    // target is not read: every line goes to VLog at info level.
    VLog.scoped(tag).info(msg)
}

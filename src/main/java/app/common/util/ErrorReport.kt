package app.common.util

import app.init3.EventDispatcher
import app.log.VLog

/** Reports a failure the user met (a request that failed, with its reason) as an analytics error event. */
fun uploadError(msg: String) {
    VLog.scoped("error").warn(msg)
    // Logged locally and also sent as an analytics error event named upload_error.
    EventDispatcher.logError("upload_error", msg)
}

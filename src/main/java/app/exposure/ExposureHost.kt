/*
 * State shared by ScrollListener and ExposureTask: a main-looper handler, an enable flag and the
 * pending task.
 */
package app.exposure

import android.os.Handler
import android.os.Looper
import app.base.log.Logger

class ExposureHost {
    val logger by lazy { Logger.create("EventTask") }
    val handler by lazy { Handler(Looper.getMainLooper()) }
    var exposureEnabled = false

    var pendingTask: Runnable? = null
}

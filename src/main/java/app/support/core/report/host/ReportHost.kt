package app.support.core.report.host

import app.base.platform.core.AppEnvironment
import app.log.VLog
import java.util.concurrent.atomic.AtomicBoolean

/** The report host of the open library: it takes the environment before [init] starts it (once). */
class ReportHost private constructor() {

    var environment: AppEnvironment? = null

    private val started = AtomicBoolean(false)

    fun init() {
        if (started.compareAndSet(false, true)) {
            VLog.scoped("KotsHost").info("report host started, env: ${environment?.application?.packageName}")
        }
    }

    companion object {
        private val lazyInstance by lazy { ReportHost() }

        @JvmStatic
        fun getInstance(): ReportHost = lazyInstance
    }
}

package app.open

import app.base.platform.core.AppEnvironment
import java.util.concurrent.atomic.AtomicBoolean

/** State of the open library's start: the environment it runs in and whether its init has finished. */
class OpenManager private constructor() {

    var environment: AppEnvironment? = null

    /** Set once AppPlatformCoreDelegate.init has finished the open library's setup. */
    val initState = AtomicBoolean(false)

    companion object {
        // Built on the first getInstance call; lazy is synchronized by default, so all threads
        // share one instance.
        private val lazyInstance by lazy { OpenManager() }

        @JvmStatic
        fun getInstance(): OpenManager = lazyInstance
    }
}

package app.host.shell

import android.app.Application
import android.content.Context

/**
 * A part of the app written as an Application but run inside the host Application: the host
 * attaches it to its own base context and forwards onCreate / onTerminate / memory calls to it.
 */
open class ComponentApplication : Application() {
    /**
     * A second call throws, because a ContextWrapper accepts only one base context.
     */
    fun attachHost(base: Context) {
        attachBaseContext(base)
    }
}

package app.base.platform.core

import android.app.Application
import android.content.pm.ApplicationInfo
import app.base.di.AppComponentHolder

/** The running app as the platform's libraries see it: its Application and whether it is a debug build. */
class AppEnvironment(val application: Application) {

    /**
     * Recomputed from the applicationInfo flags on every read: true when the debuggable bit is
     * set.
     */
    val debuggable: Boolean
        get() = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * current() builds a new AppEnvironment on each call, so compare instances by application, not
     * by identity.
     */
    companion object {
        /** The environment of the app's Application (AppComponentHolder must be set up). */
        @JvmStatic
        fun current(): AppEnvironment = AppEnvironment(AppComponentHolder.baseAppComponent.application)
    }
}

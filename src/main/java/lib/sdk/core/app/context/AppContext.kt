package lib.sdk.core.app.context

import android.app.Application
import android.content.Context
import app.intent.callback.IntentHandler
import app.wallpaper.config.DDParams
import sdk.config.AppInfo

/**
 * The app's configurator: what the host Application asks of the app at start. The Application
 * creates it (its class is named in the manifest's meta-data [META_KEY]), calls [attachBaseContext]
 * and [onAppCreate], hands [getAppInfo] to the SDK and keeps it in [current] for the start screen,
 * which opens the app through [getIntentHandler] and reads [getDdParams].
 */
abstract class AppContext(val context: Application) {

    /**
     * Called from the host's attachBaseContext, before any component or module hook is attached.
     */
    open fun attachBaseContext(context: Context) {}

    open fun onAppCreate() {}

    /**
     * Passed to the SDK's pre-init in onCreate, so it must be ready before components and hooks
     * run.
     */
    abstract fun getAppInfo(): AppInfo

    abstract fun getIntentHandler(): IntentHandler

    abstract fun getDdParams(): DDParams

    companion object {
        const val META_KEY = "lib.sdk.core.app.context"

        /**
         * Set in the host's attachBaseContext; null before that.
         */
        @JvmStatic
        var current: AppContext? = null
    }
}

package app.sdk.core.api.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import evtevel.core.manager.config.SdkManager

/**
 * Start of the platform core (its manager is evtevel's SdkManager): [init] loads the core's
 * config for the Application, [initConfig] keeps the start options and starts the native config
 * fetch, [register] lets the core follow the app's current activity (SdkManager.activity, which
 * its dialogs and pay screens show on).
 */
object SdkCore {

    @JvmStatic
    var options: SdkInitOptions? = null
        private set

    @JvmStatic
    fun init(app: Application) {
        SdkManager.instance().loadConfig(app)
    }

    /** The start hook's form (app/init2): the same config load. */
    @JvmStatic
    fun init(app: Application, context: Context) {
        init(app)
    }

    @JvmStatic
    fun initConfig(context: Context, options: SdkInitOptions) {
        this.options = options
        SdkManager.instance().initNetMmc()
    }

    @JvmStatic
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(ActivityFollower)
    }

    /** Keeps SdkManager.activity on the resumed activity, and clears it when that one is destroyed. */
    private object ActivityFollower : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            SdkManager.instance().activity = activity
        }

        override fun onActivityDestroyed(activity: Activity) {
            val manager = SdkManager.instance()
            if (manager.activity === activity) manager.activity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}

package app.lifecycle

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.lifecycle2.ActivityTracker
import app.lifecycle3.ForegroundWatcher as InitActivityCallbacks

class AppLifecycleCallback : IAppCallback {

    override fun onTerminate(application: Application) {

    }

    override fun attachBaseContext(application: Application, baseContext: Context) {
    }

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(InitActivityCallbacks())
        // A new Application has no activities yet (the tracker is process-wide: under tests the
        // Application is made again in the same process, with the old activities never destroyed)
        ActivityTracker.instance.createdActivities.clear()
        ActivityTracker.instance.resumedActivities.clear()
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance.LifecycleForwarder())
    }

    override fun onLowMemory(application: Application) {


    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun isAsync(): Boolean = false
}

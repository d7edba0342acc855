/*
 * Base for Jetpack Startup initializers with no dependencies: create registers a forever observer
 * on AppSession's active flag, calling subclass init() on each true value.
 */
package app.startup2

import android.content.Context
import androidx.startup.Initializer
import app.lifecycle2.AppSession

abstract class BaseInitializer : Initializer<Boolean> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList<Class<out Initializer<*>>>()
    }

    override fun create(context: Context): Boolean {
        AppSession.instance.active.observeForever { active: Boolean -> if (active) init() }
        return true
    }

    abstract fun init()
}

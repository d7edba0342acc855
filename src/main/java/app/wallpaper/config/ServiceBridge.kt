/*
 * Forwards every ServiceDelegate call to a delegate that RouteNavigator resolves from a fixed
 * route path, and supplies fallbacks when that yields null. Without a delegate, queries return
 * false, default settings or empty strings, and other calls do nothing. The two launch methods
 * instead start the intent directly as an activity.
 */
package app.wallpaper.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.route.RouteNavigator

object ServiceBridge : ServiceDelegate {
    /**
     * Resolved again on every access, so each call sees whatever the navigator currently returns.
     */
    val delegate: ServiceDelegate?
        get() = RouteNavigator.navigate("/export/sdk/d") as ServiceDelegate?

    override val isEnabled: Boolean
        get() = delegate?.isEnabled ?: false

    override val settings: WallpaperSdkSettings
        get() = delegate?.settings ?: WallpaperSdkSettings.defaults

    override fun startService() {
        delegate?.startService()
    }

    override fun launchService(context: Context, intent: Intent) {
        val delegate = delegate
        if (delegate != null) delegate.launchService(context, intent)
        else {
            if (context !is Activity) {
                // This assignment replaces any flags already on the intent; a non-Activity context
                // needs a new task to start an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun launchActivity(context: Context, intent: Intent) {
        val delegate = delegate
        if (delegate != null) delegate.launchActivity(context, intent)
        else {
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun addListener(cb: StatusListener) {
        delegate?.addListener(cb)
    }

    override fun removeListener(cb: StatusListener) {
        delegate?.removeListener(cb)
    }

    override fun getToken(): String {
        val fromD = delegate?.getToken()
        // An empty token is treated the same as null, so both yield an empty string.
        return if (!fromD.isNullOrEmpty()) fromD
        else ""
    }

    override fun refresh() {
        delegate?.refresh()
    }

    override fun prepare(context: Context) {
        delegate?.prepare(context)
    }

    override fun stop() {
        delegate?.stop()
    }

    override fun getVersion(): String {
        val dv = delegate
        return if (dv != null) {
            dv.getVersion() ?: ""
        } else ""
    }
}

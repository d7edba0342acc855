/*
 * Contract for the backend that ServiceBridge forwards to; the bridge replaces nullable settings,
 * token and version results with defaults or empty strings.
 */
package app.wallpaper.config

import android.content.Context
import android.content.Intent

interface ServiceDelegate {
    val isEnabled: Boolean
    val settings: WallpaperSdkSettings?
    fun startService()
    fun launchService(context: Context, intent: Intent)
    fun launchActivity(context: Context, intent: Intent)
    fun addListener(cb: StatusListener)
    fun removeListener(cb: StatusListener)
    fun getToken(): String?
    fun refresh()
    fun prepare(context: Context)
    fun stop()
    fun getVersion(): String?
}

/*
 * Defines what an app-info provider must supply: identity strings such as app id, key, channel and
 * device values, and Activity and app lifecycle callbacks. It also covers event reporting, status
 * and config calls, and LiveData handles for login and agreement state. Through IntConfig, every
 * implementation also returns four integer settings, and getFlags gives a FlagConfig for
 * per-format checks.
 */
package sdk.config

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

interface AppInfo : IntConfig {
    fun getAppId(): String
    fun getAppKey(): String
    fun getAppName(): String
    fun getAppVersion(): String
    fun getChannel(): String
    fun getDeviceId(): String
    fun getLsn(): String
    fun getOaid(): String
    fun getPackageName(): String
    fun getProjectId(): String
    fun init(context: Context)
    fun onActivityResumed(activity: Activity)
    fun onAppStart()
    fun onAppStop()
    fun reportEvent(type: String)
    fun getLoginState(): MutableLiveData<Boolean>
    fun getFlags(): FlagConfig
    fun getUserId(): String
    fun onActivityPaused(activity: Activity)
    fun getToken(): String
    fun onActivityDestroyed(activity: Activity)
    fun setStatus(status: Int)
    fun getDeviceSecret(): String
    /** Whether the user accepted the agreement; null until known. */
    fun getCfg(): MutableLiveData<Boolean>
    fun onActivityCreated(activity: Activity)
    /** Refreshes the ad SDK's config; AdConfigUpdateWorker calls both hourly. */
    fun updateConfig()
    fun syncConfig()
}

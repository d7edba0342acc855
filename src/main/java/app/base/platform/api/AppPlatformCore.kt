package app.base.platform.api

import android.app.Activity
import android.content.Context
import core.lifecycle.BindingObservable

/**
 * The app's view of the platform core (the native core SDK): app and device ids, the config
 * types and codes of its online configs, the buy-channel match, and the activity events it
 * wants. app/platform/config/AppPlatformCoreDelegate implements it; app/init2 sets it on SdkHolder.
 */
interface AppPlatformCore {
    /**
     * Every getter returns a non-null String by its Kotlin signature, so callers need no null
     * check.
     */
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
    fun getOriginalLsn(): String

    fun init(context: Context)

    fun updateMmChannel()
    fun updateAdConfig()
    fun setAppExtra(type: String)

    /** Config type indexes (0 mm, 1 game, 2 xyx, 3 ad). */
    fun getMmConfigType(): Int
    fun getGameConfigType(): Int
    fun getXyxConfigType(): Int
    fun getAdConfigType(): Int
    fun getConfigCodeChecker(): ConfigCodeChecker

    /** True once the buy channel is matched (posted by init). */
    fun getChannelMatchObservable(): BindingObservable<Boolean>
    fun getBuyChannel(): String
    fun getBuyChannel2(): String
    fun setActiveFlag(flag: Int)

    /**
     * These three take the Activity that the lifecycle event is about.
     */
    fun onActivityCreate(activity: Activity)
    fun onActivityResume(activity: Activity)
    fun onActivityPause(activity: Activity)
}

/*
 * Implements AppInfo with no ad SDK behind it. Identity values come from manifest metadata or the
 * PackageManager, through the app context from AppComponentHolder, and several ids are fixed
 * strings. Every lifecycle, event, status and config callback is empty. init is the only method
 * with an effect: it pushes a failure response into AdCache so that observers learn no ads will
 * load. getLoginState and getCfg return this instance's own LiveData fields, so every caller
 * observes the same objects.
 */
package sdk.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.ad.impl.AdCache
import app.junk.model.LiveDataResponse
import app.base.di.AppComponentHolder
import app.base.core.common.util.meta.AppMetaData
import sdk.config.AppInfo
import sdk.config.FlagConfig
import androidx.lifecycle.MutableLiveData

class AppInfoImpl: AppInfo {

    /**
     * Starts false and nothing in this class changes it; getLoginState returns this same object,
     * so any value set on it reaches every observer.
     */
    @JvmField
    val initialized = MutableLiveData(false)
    /**
     * Returned by getFlags; every check on it answers false.
     */
    @JvmField
    val flags: NoOpFlags = NoOpFlags()

    override fun getAppId(): String {
        // Reads a manifest metadata string, passing an empty string as the default value.
        return AppMetaData.getString(AppComponentHolder.baseAppComponent.appContext(), "com.evtevel.sdk.appid", "")
    }

    override fun getAppKey(): String {
        return AppMetaData.getString(AppComponentHolder.baseAppComponent.appContext(), "com.evtevel.sdk.appkey", "")
    }

    override fun getAppName(): String {
        return try {
            val context = AppComponentHolder.baseAppComponent.appContext()
            val packageName = context.packageName
            var text: CharSequence = ""
            // The inner catch handles a missing package, so the label stays empty and an empty
            // string is returned.
            try {
                text = context.packageManager.getPackageInfo(packageName, 0)
                    .applicationInfo.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            text.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override fun getAppVersion(): String {
        return try {
            val context = AppComponentHolder.baseAppComponent.appContext()
            val packageName = context.packageName
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override fun getChannel(): String {
        // Unlike the other metadata reads, this one passes a non-empty default, csj.
        return AppMetaData.getString(AppComponentHolder.baseAppComponent.appContext(), "UMENG_CHANNEL", "csj")
    }

    override fun getDeviceId(): String {
        return "1234567890"
    }

    override fun getLsn(): String {
        return "1234567890"
    }

    override fun getOaid(): String {
        return ""
    }

    override fun getPackageName(): String {
        return AppComponentHolder.baseAppComponent.appContext().packageName
    }

    override fun getProjectId(): String {
        return AppMetaData.getString(AppComponentHolder.baseAppComponent.appContext(), "com.evtevel.sdk.prjid", "")
    }

    override fun init(context: Context) {
        // No ad SDK is present, so report the failure right away
        AdCache.getInstance().loadedAds.setValue(
            LiveDataResponse(
                code = 1,
                msg = "ad sdk not exists"
            )
        )
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onAppStart() {
    }

    override fun onAppStop() {
    }

    override fun reportEvent(type: String) {
    }

    override fun getLoginState(): MutableLiveData<Boolean> {
        return initialized
    }

    override fun getFlags(): FlagConfig {
        return flags
    }

    /**
     * The IntConfig values are fixed: priority 4, retry count 3, timeout 2 and rank 1.
     */
    override fun getPriority(): Int {
        return 4
    }

    override fun getRetryCount(): Int {
        return 3
    }

    override fun getTimeout(): Int {
        return 2
    }

    override fun getRank(): Int {
        return 1
    }

    override fun getUserId(): String {
        return ""
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun getToken(): String {
        return ""
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun setStatus(status: Int) {
    }

    override fun getDeviceSecret(): String {
        return "1234567890"
    }

    /**
     * Created with no initial value, so it holds null until set, which fits the getCfg contract
     * that null means not yet known.
     */
    @JvmField
    val cfg = MutableLiveData<Boolean>()

    override fun getCfg(): MutableLiveData<Boolean> {
        return cfg
    }

    override fun onActivityCreated(activity: Activity) {
    }

    override fun updateConfig() {
    }

    override fun syncConfig() {
    }


}

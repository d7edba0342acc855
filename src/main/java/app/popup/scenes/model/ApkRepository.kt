package app.popup.scenes.model

import app.apk.bean.ApkManagerConfig
import app.base.di.AppComponentHolder
import app.scan.ApkScanner
import app.scenes.popup.ScenesApkDetail

/**
 * The installers on shared storage ([ApkScanner]) that the useless-APK scene may delete: the
 * installed ones, and the others older than the config's expiry, counted back from [dayStart].
 */
class ApkRepository private constructor() {

    fun getApkFilesData(dayStart: Long, config: ApkManagerConfig?): List<ScenesApkDetail> {
        // Converts hours to milliseconds; the default 72 gives 259,200,000 ms. Only the last
        // factor is Long, so hours times 3600 is computed in Int.
        val expire = (config?.expireHours ?: 72) * 60 * 60 * 1000L
        val pm = AppComponentHolder.baseAppComponent.appContext.packageManager
        return ApkScanner.instance.scanApks().filter { apk ->
            val installed = try {
                // A package that is not installed throws, and counts as not installed. An
                // installed but disabled app also counts as not installed.
                pm.getApplicationInfo(apk.pkgName, 0).enabled
            } catch (e: Exception) {
                false
            }
            // The age is measured from dayStart, not from now, and must be strictly greater than
            // the expiry.
            installed || dayStart - apk.date > expire
        }.sortedWith(ApkTimeComparator())
    }

    companion object {
        private val INSTANCE by lazy { ApkRepository() }

        @JvmStatic
        fun getInstance(): ApkRepository = INSTANCE
    }
}

package app.support

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.di.AppComponentHolder

object ProcessUtils {
    val activityManager: ActivityManager
        get() = AppComponentHolder.baseAppComponent
            .context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * Kills the background processes of all third-party packages.
     * Returns the number of packages handled, or 3 when no list is available or an error occurs.
     */
    @Suppress("DEPRECATION")
    fun killBackgroundApps(): Int {
        return try {
            val activityManager = activityManager
            val infoList = thirdPartyPackages
            // Stays 3 only when no package list could be read; otherwise the list size is
            // returned, so an empty list gives 0.
            var result = 3
            if (infoList != null) {
                result = infoList.size
                for (info in infoList) {
                    // If one kill throws, the remaining packages are skipped and the catch returns
                    // 3, even after some kills succeeded.
                    activityManager.killBackgroundProcesses(info.packageName)
                }
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }

    /**
     * Installed packages that are neither system apps, updated system apps nor stopped,
     * excluding this app itself.
     */
    val thirdPartyPackages: List<PackageInfo>?
        get() {
            val packageManager = AppComponentHolder.baseAppComponent.context.packageManager
            // Null here is the "no list" case that makes killBackgroundApps return 3.
            return if (packageManager != null) {
                val packageInfos = packageManager.getInstalledPackages(0)
                val result: MutableList<PackageInfo> = ArrayList()
                for (info in packageInfos) {
                    val flags = info.applicationInfo.flags
                    // Keeps only user-installed, non-stopped packages and leaves out this app's
                    // own package, so the caller never targets itself.
                    if (flags and ApplicationInfo.FLAG_SYSTEM == 0 && flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0 && flags and ApplicationInfo.FLAG_STOPPED == 0 && info.packageName != AppComponentHolder.baseAppComponent.context.packageName) {
                        result.add(info)
                    }
                }
                result
            } else {
                null
            }
        }
}

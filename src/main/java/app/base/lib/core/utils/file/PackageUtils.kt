package app.base.lib.core.utils.file

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads the application entry of an .apk file that is not installed. */
object PackageUtils {
    /**
     * The archive's ApplicationInfo with its source paths pointed at the file, so its label and
     * icon can be loaded; null when the file is no readable package.
     */
    @JvmStatic
    fun getApplicationInfo(context: Context, apkPath: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(apkPath, 0)?.applicationInfo ?: return null
        // Label and icon load from these paths, so they are pointed at the archive itself.
        info.sourceDir = apkPath
        info.publicSourceDir = apkPath
        return info
    }
}

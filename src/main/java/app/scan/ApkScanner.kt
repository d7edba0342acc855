/*
 * Walks external storage for .apk files and turns each one into a ScenesApkDetail with its label,
 * icon, package name, modification time and size. scanApks picks the root and fills a list through
 * collectApkFiles, which recurses with ApkSuffixFilter. It then reads each file's package data
 * through PackageUtils.
 */
package app.scan

import android.content.Context
import android.os.Environment
import app.base.di.AppComponentHolder
import app.base.lib.core.utils.file.PackageUtils
import app.ad.util.log.LogUtil
import app.scenes.popup.ScenesApkDetail
import java.io.File
import lib.base.file.FileSizeUtils
import java.io.FileFilter

class ApkScanner {

    companion object {
        val instance = ApkScanner()
    }

    fun scanApks(): List<ScenesApkDetail> {
        val apkFiles = mutableListOf<File>()
        // When external storage is not mounted, the scan starts from an empty path instead.
        val rootDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        collectApkFiles(apkFiles, File(rootDir), ApkSuffixFilter(".apk"))

        // PackageUtils.getApplicationInfo runs three times per file. When it returns null, the
        // name and package name become "" and the icon stays null.
        return apkFiles.map {
            LogUtil.d("FileScanUtil", "getAllApkFiles: path:${it.path}")
            val context = AppComponentHolder.baseAppComponent.application()
            val applicationInfo = PackageUtils.getApplicationInfo(context, it.path)
            val appName = applicationInfo?.let { name ->
                context.packageManager.getApplicationLabel(name).toString()
            } ?: ""

            val iconContext = AppComponentHolder.baseAppComponent.application()
            val icon = PackageUtils.getApplicationInfo(iconContext, it.path)?.let { icon ->
                iconContext.packageManager.getApplicationIcon(icon)
            }

            val apkPackageName = PackageUtils.getApplicationInfo(
                AppComponentHolder.baseAppComponent.application(), it.path
            )?.packageName ?: ""

            ScenesApkDetail(
                name = appName,
                pkgName = apkPackageName,
                path = it.path,
                date = it.lastModified(),
                icon = icon,
                size = it.length(),
                sizeText = FileSizeUtils.formatSize(it.length())
            )
        }
    }

    /**
     * Directories pass so that recursion can descend into them. The suffix match ignores case, so
     * "Game.APK" is accepted for ".apk".
     */
    class ApkSuffixFilter(val suffix: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false
            return if (pathname.isDirectory) {
                true
            } else {
                pathname.name.endsWith(suffix, true)
            }
        }
    }

    /**
     * Any file reached here is added without a suffix check. Below the root, only entries that
     * passed the filter arrive. A null from listFiles, such as for an unreadable directory, skips
     * that branch.
     */
    fun collectApkFiles(apkFiles: MutableList<File>, dir: File?, apkSuffixFilter: FileFilter) {
        if (dir == null || !dir.exists()) return
        if (dir.isFile) {
            apkFiles.add(dir)
            return
        }
        dir.listFiles(apkSuffixFilter)?.forEach { apkFile ->
            instance.collectApkFiles(apkFiles, apkFile, apkSuffixFilter)
        }
    }

    fun delete(context: Context, path: String) {
    }
}

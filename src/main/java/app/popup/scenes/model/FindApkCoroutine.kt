/*
 * Finds the first scanned APK with the given package name; on a match it caches that APK, sets a
 * warning title from its name and returns true.
 */
package app.popup.scenes.model

import app.scan.ApkScanner

suspend fun findApk(scenes: AppInstallPopupScenes, pkgName:String): Boolean {
    val apk = ApkScanner.instance.scanApks().find { it.pkgName == pkgName }
    apk?.let {
        scenes.pendingCache.set(apk)
        scenes.cachedData.warningTitle = "${it.name}已安装!"
        return true
    }
    return false
}

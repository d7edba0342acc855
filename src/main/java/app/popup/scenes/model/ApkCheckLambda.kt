/*
 * Suspending check that builds the useless-package list for the owner popup: it scans for package
 * files and keeps those whose package is installed and enabled, or whose date is over 72 hours
 * old. It orders the kept packages largest first, stores them in owner.tasks and writes a warning
 * title with the count in red. It returns true whatever it finds, so the result marks completion,
 * not whether any package matched.
 */
package app.popup.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.base.di.AppComponentHolder
import app.scan.ApkScanner
import app.scenes.popup.ScenesApkDetail
import app.support.OpLogger
import kotlinx.coroutines.CoroutineScope

// ===============================
// Lambda：用于检测是否存在无用安装包
// ===============================
class ApkCheckLambda(private val owner: ApkUselessPopupScenes) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // 检测是否有apk文件
        val apks = ApkScanner.instance.scanApks()
        // 记录已安装或已超过3天的安装包
        val uselessApks = mutableListOf<ScenesApkDetail>()
        apks.forEach { apk ->
            val context = AppComponentHolder.baseAppComponent.appContext;
            val pkgName = apk.pkgName
            // getApplicationInfo throws when the package is not installed; the catch then counts
            // it as not installed, and a disabled app also yields false.
            val isInstall = try {
                context.packageManager.getApplicationInfo(
                    pkgName, 0
                ).enabled
            } catch (e: Exception) {
                false
            }
            // 过期
            val expireTimeInstall = System.currentTimeMillis() - apk.date
            OpLogger.logInfo(
                "ApkUselessPopupScenes",
                "checkUselessApk: isInstall:$isInstall expired:$expireTimeInstall"
            )
            // 72 * 60 * 60 * 1000 = 259,200,000 ms; an uninstalled package dated four days back is
            // kept, one dated two days back is dropped.
            val ok = if (isInstall) true else expireTimeInstall > 72 * 60 * 60 * 1000L
            if (ok) {
                uselessApks.add(apk)
            }
        }
        val result = uselessApks.sortedWith(ApkTimeComparator())
        owner.tasks.set(result)
        // The count is read back through getTasks() and falls to 0 if that returns null.
        val taskCount = owner.getTasks()?.size ?: 0
        val countText = "${taskCount}"
        var title = "检测到${countText}个无用安装包"
        owner.cachedData.warningTitle = (
                // 数量标红
                SpannableString(title).apply {
                    val highlightColor = Color.parseColor("#FA0E07")
                    if (highlightColor != 0) {
                        // The count follows a fixed three-character prefix, so its first match is
                        // the number; for 12 the span covers characters 3 to 5.
                        val start = title.indexOf(countText)
                        if (start >= 0) {
                            setSpan(
                                ForegroundColorSpan(highlightColor),
                                start,
                                start + countText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            )
        return true
    }
}

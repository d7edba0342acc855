/*
 * Supplies the popup scene shown after an app is installed. It builds the prompt text with its key
 * phrase coloured, wraps it in popup data, and decides eligibility from an incoming path. It also
 * provides the fragment and a three-step task list. Both the eligibility check and the cleanup
 * step pass this instance to helper routines on the IO dispatcher. Each task waits 700 ms before
 * reporting success.
 */
package app.popup.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.ScenesApkDetail
import app.scenes.popup.manager.PopupScenesProvider
import app.scenes.preinstall.ui.PreInstallFragment
import app.junk.model.BiCallback
import app.support.OpLogger
import app.support.ProcessUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppInstallPopupScenes : PopupScenesProvider() {
    /**
     * Held in an AtomicReference so the value can be read and replaced atomically across threads,
     * since work here runs on the IO dispatcher.
     */
    val pendingCache = AtomicReference<ScenesApkDetail>()

    override fun createViewModel(): PopupScenesData {
        val content = "清理当前安装包，节省系统空间"
        val keys = arrayOf("安装包")
        val highLightColor = Color.parseColor("#FA0E07")
        val text = SpannableString(content)
        if (highLightColor != 0) {
            // Colour the first occurrence of each key; stop at the first key that is missing
            for (key in keys) {
                // For this content "安装包" starts at index 4, so the span covers indices 4 up to 7,
                // end exclusive.
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                text.setSpan(ForegroundColorSpan(highLightColor), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return PopupScenesData(6, "app_install", "应用安装", "", "一键清理", "应用已安装", text, "清理完成!", "释放了空间")
            .apply {
                state = 20
            }
    }

    override suspend fun isEligible(any: Any?): Boolean {
        OpLogger.logInfo("AppInstallPopupScenes", "checkScenes: any:$any")
        // A null or non-String argument fails the cast and is rejected before the empty check.
        val path = any as? String ?: return false
        if (path.isEmpty()) {
            return false
        }
        // The lookup runs on the IO dispatcher so its work stays off the caller's thread, and its
        // Boolean becomes the eligibility answer.
        return withContext(Dispatchers.IO) { findApk(this@AppInstallPopupScenes, path) }
    }

    override fun createFragment(consumer: BiCallback<Fragment, Boolean>): Fragment = PreInstallFragment().apply {
        this.consumer = consumer
    }

    override fun getDefaultScenes(): PopupScenesTaskData = PopupScenesTaskData(
        "正在进行以下优化:", "", arrayListOf(
            PopupScenesTask("正在扫描安装包", {
                // Apart from the fixed delay, this step's only work is stopping background apps.
                ProcessUtils.killBackgroundApps()
                delay(700)
                true
            }), PopupScenesTask("正在清理安装包", {
                withContext(Dispatchers.IO) {
                    CleanApkCoroutine(this@AppInstallPopupScenes).run()
                }
                delay(700)
                true
            }), PopupScenesTask("正在清理缓存垃圾", {
                delay(700)
                true
            })
        )
    )

}

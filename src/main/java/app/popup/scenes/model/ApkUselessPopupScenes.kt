/*
 * Decides whether the installer-package cleanup popup may appear and supplies what it shows.
 * isEligible reads the "apk_popup" JSON config on the IO dispatcher, asks ApkRepository for
 * package files, stores that list in tasks and compares its size with the configured
 * "apk_scenes_num". isAllowed and getTasks read that stored list, so before isEligible runs they
 * see null. The default script has three steps with 700 ms pauses, and only the second deletes
 * anything, through cleanUselessApkCoroutine.
 */
package app.popup.scenes.model

import androidx.fragment.app.Fragment
import app.junk.model.BiCallback
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.ScenesApkDetail
import app.scenes.popup.manager.PopupScenesProvider
import app.scenes.preapk.PreApkFragment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ApkUselessPopupScenes : PopupScenesProvider() {
    
    @JvmField
    val tasks = AtomicReference<List<ScenesApkDetail>>()

    override suspend fun isEligible(b: Any?): Boolean {
        return withContext(Dispatchers.IO) {
            val configStr = getConfig("apk_popup")
            val config = com.google.gson.Gson().fromJson(configStr, app.apk.bean.ApkManagerConfig::class.java)
            // The current time is reduced to midnight of today before being passed as the time
            // bound for the repository lookup.
            val files = ApkRepository.getInstance().getApkFilesData(startOfDay(System.currentTimeMillis()), config)
            tasks.set(files)
            // This threshold comes from config and toInt throws NumberFormatException if the value
            // is not an integer; it is separate from the fixed minimum of 3 in isAllowed.
            files.size >= getConfig("apk_scenes_num").toInt()
        }
    }

    override fun createViewModel(): PopupScenesData {
        return PopupScenesData(1,
            "apk", "安装包清理", "",
            "一键清理",
            "安装包清理", "这些文件已安装或过期,可放心清理",
            "手机已处于安全状态!",
            "").apply {
                this.state = 18
            }
    }

    override fun getDefaultScenes(): PopupScenesTaskData {
        return PopupScenesTaskData("正在优化中...", "", mutableListOf<app.scenes.popup.PopupScenesTask>().apply {
            add(PopupScenesTask("扫描无用的安装包") {
                delay(700)
                true
            })
            add(PopupScenesTask("删除无用的安装包") {
                withContext(Dispatchers.IO) {
                    // Deletion runs on the IO dispatcher, and the 700 ms pause after it keeps the
                    // step visible even when nothing was deleted.
                    cleanUselessApkCoroutine(this@ApkUselessPopupScenes)
                }
                delay(700)
                true
            })
            add(PopupScenesTask("清理残留释放空间") {
                delay(700)
                true
            })
        })
    }

    override fun createFragment(consumer: BiCallback<Fragment, Boolean>): Fragment {
        val fragment = PreApkFragment()
        fragment.pendingCallback = consumer
        return fragment
    }

    private fun getConfig(key: String): String = app.crypto.AppConfig.getString(key)

    /**
     * Example: a time of 14:35:20.123 becomes 00:00:00.000 of the same day in the default time
     * zone.
     */
    private fun startOfDay(time: Long): Long = java.util.Calendar.getInstance().apply {
        timeInMillis = time
        set(java.util.Calendar.HOUR_OF_DAY, 0)
        set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0)
        set(java.util.Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun getTasks(): List<ScenesApkDetail>? {
        return tasks.get()
    }

    // Only offered once at least three useless packages were found
    override fun isAllowed(b: Any?): Boolean {
        // A null list, meaning isEligible has not run yet, counts as zero and so is refused.
        return (getTasks()?.size ?: 0) >= 3
    }
}

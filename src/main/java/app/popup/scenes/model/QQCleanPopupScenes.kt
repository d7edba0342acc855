/*
 * Offers a popup for cleaning QQ junk. isEligible scans the package through the lazily built
 * cleaner, fills junkEntities and sums totalSize, then stores both highlighted messages in
 * cachedData. isAllowed, the message builders, createViewModel and the first cleaning task all
 * read that state, so the scan has to run before them.
 */
package app.popup.scenes.model

import android.graphics.Color
import lib.base.file.FileSizeUtils
import app.junk.clean.scan.impl.PackageCleaner
import app.lifecycle.flags.check.predicate.Condition
import app.junk.model.JunkAppInfo
import app.popup.R
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.manager.PopupScenesProvider
import app.text.helpers.TextHelper
import kotlinx.coroutines.delay

class QQCleanPopupScenes() : PopupScenesProvider() {
    /**
     * Built on first access, which is either the scan or the first task.
     */
    private val cleanerLazy = lazy<Condition> { PackageCleaner("com.tencent.mobileqq", "QQ清理") }
    private val junkEntities = mutableListOf<JunkAppInfo>()
    private var totalSize = 0L

    override suspend fun isEligible(taskType: Any?): Boolean {
        return try {
            // Reset before each scan so that repeated calls neither duplicate entries nor inflate
            // the total.
            junkEntities.clear()
            totalSize = 0L
            // The callback fires once per junk entity found, and each one adds its size to the
            // running total.
            cleanerLazy.value.matchesAll { entity ->
                junkEntities.add(entity)
                totalSize += entity.junkSize
            }
            cachedData.warningTitle = buildFoundMessage()
            cachedData.landingDesc = buildReleasedMessage()
            true
        } catch (_: Exception) {
            false
        }
    }

    // Only shown once more than 20 MB of QQ junk has been found
    override fun isAllowed(data: Any?): Boolean = totalSize > 20 * 1024 * 1024

    override fun getLayoutResId(): Int = R.drawable.news_icon_pop_qq

    override fun createViewModel(): PopupScenesData = PopupScenesData(
        1,
        "qq_clean",
        "QQ清理",
        "",
        "清理",
        buildFoundMessage(),
        "垃圾已经过筛选，可放心清理",
        "清理完成",
        buildReleasedMessage()
    ).apply {
        state = 19
        actionText = ""
    }

    /**
     * The same formatted size string is passed in as the keyword, so only that part of the text is
     * drawn bold in #E1474C.
     */
    fun buildFoundMessage(): CharSequence {
        val sizeStr = FileSizeUtils.formatSize(totalSize)
        val text = TextHelper.concatThreeStrings("检测到", sizeStr, "QQ缓存！").toString()
        return TextHelper.forSpanKeywords(text, Color.parseColor("#E1474C"), bold = true, sizeStr)
    }

    fun buildReleasedMessage(): CharSequence {
        val sizeStr = FileSizeUtils.formatSize(totalSize)
        val text = TextHelper.concatThreeStrings("释放了", sizeStr, "空间").toString()
        return TextHelper.forSpanKeywords(text, Color.parseColor("#E1474C"), bold = true, sizeStr)
    }

    override fun getDefaultScenes(): PopupScenesTaskData {
        val tasks = mutableListOf<PopupScenesTask>()
        tasks.add(PopupScenesTask("清理QQ日志文件") {
            // Each entry's size is subtracted after it is passed to matches. A 30 MB total
            // therefore falls to zero once every entry has been processed.
            junkEntities.forEach {
                cleanerLazy.value.matches(it)
                totalSize -= it.junkSize
            }
            // Each step waits 700 ms before it reports success.
            delay(700)
            true
        })
        tasks.add(PopupScenesTask("清理QQ无用文件") {
            delay(700)
            true
        })
        tasks.add(PopupScenesTask("清理QQ缓存垃圾") {
            delay(700)
            true
        })
        return PopupScenesTaskData("QQ清理中...", "", tasks)
    }
}

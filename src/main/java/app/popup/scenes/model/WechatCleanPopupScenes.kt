/*
 * Decides whether to offer a cache cleaning popup for the com.tencent.mm package, and builds its
 * texts and task list. isEligible resets totalSize and scannedEntities, then refills them from a
 * full scan. isAllowed, the size texts, createViewModel and the first cleaning task all read that
 * shared state. Until isEligible has run, totalSize stays 0, so isAllowed returns false.
 */
package app.popup.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.junk.model.JunkAppInfo
import app.junk.clean.scan.impl.PackageCleaner
import app.lifecycle.flags.check.predicate.Condition
import app.lock.R
import app.scenes.popup.PopupScenesData
import app.scenes.popup.PopupScenesTask
import app.scenes.popup.PopupScenesTaskData
import app.scenes.popup.manager.PopupScenesProvider
import app.text.helpers.TextHelper
import lib.base.file.FileSizeUtils
import kotlinx.coroutines.delay

/**
 * 微信清理弹窗
 *
 * 本类负责判断是否展示、生成文案、组装任务；
 * 扫描与逐项清理交由微信缓存条件对象完成。
 */
class WechatCleanPopupScenes() :
    PopupScenesProvider() {

    /**
     * Sum of junkSize over scannedEntities, in bytes. isEligible resets and refills it, and the
     * first cleaning task lowers it.
     */
    private var totalSize: Long = 0L

    // 缓存所有匹配到的微信缓存实体
    private val scannedEntities = mutableListOf<JunkAppInfo>()

    // 扫描/清理对象，用于扫描及任务阶段的逐项清理
    private val scannerLazy: Lazy<Condition> = lazy {
        // 约定：微信清理=PackageCleaner("com.tencent.mm","微信清理")
        PackageCleaner("com.tencent.mm", "微信清理")
    }

    override fun getLayoutResId(): Int = R.drawable.news_icon_pop_wechat

    /*
       弹窗展示限制
    */
    override fun isAllowed(data: Any?): Boolean {

        // Needs strictly more than 20,971,520 bytes, so a total of exactly 20 MB gives false.
        return totalSize > 20 * 1024 * 1024  // 20MB
    }

    override suspend fun isEligible(data: Any?): Boolean {

        return try {
            // Clearing both before scanning keeps a repeated check from counting the same entities
            // twice.
            scannedEntities.clear()
            totalSize = 0L

            // 阻塞扫描
            scannerLazy.value.matchesAll {
                // Each match is stored for the cleaning task, and its size is added to the running
                // total.
                scannedEntities.add(it)
                totalSize += it.junkSize
                Unit
            }


            // 匹配成功后更新content（刷新弹窗展示态）
            cachedData.warningTitle = buildScanResultText()
            // Both texts are rebuilt from the new total, so the popup shows this scan's size.
            cachedData.landingDesc = buildReleasedText()

            true

        } catch (e: Exception) {
            // Any exception reports the popup as not eligible. The list and total may then hold
            // only part of a scan.
            false
        }
    }

    /**
     * 创建弹窗显示类
     *
     */
    override fun createViewModel(): PopupScenesData {

        return PopupScenesData(
            1,
            "wechat_clean",
            "微信清理",
            "",
            "一键清理",
            buildScanResultText(),
            "垃圾已经过筛选，可放心清理",
            "清理完成",
            buildReleasedText(),
        ).apply {
            state = 11
            actionText = ""
        }
    }

    override fun getDefaultScenes(): PopupScenesTaskData? {

        val tasks = mutableListOf<PopupScenesTask>()
            .apply {
               add(PopupScenesTask("清理微信日志文件") {
                   // Each stored entity is passed back to the scanner one at a time. The list is
                   // not cleared here, so it still holds the scan result afterwards.
                   scannedEntities.forEach { entity ->
                       scannerLazy.value.matches(entity)
                       totalSize -= entity.junkSize
                   }
                   // Each task waits 700 ms and then reports success with true. The other two
                   // tasks do nothing else.
                   delay(700)

                   true
                })
                add(PopupScenesTask("清理微信无用文件") {
                    delay(700)
                    true
                })
                add(PopupScenesTask("清理微信缓存垃圾") {
                    delay(700)
                    true
                })
            }

        return PopupScenesTaskData(
            title = "微信清理中...",
            desc = "",
            taskList = tasks
        )
    }


    /**
     * 构建「检测到XX微信缓存！」扫描结果文案
     */
    private fun buildScanResultText(): CharSequence {
        // For a formatted size s, the text is 检测到 + s + 微信缓存！, and only the s part is styled.
        val sizeText = FileSizeUtils.formatSize(totalSize)
        val text = TextHelper.concatThreeStrings("检测到", sizeText, "微信缓存！")
        val red = Color.parseColor("#E1474C")
        val spannable = SpannableString(text)
        if (red != 0) {
            // 大小部分标红并加粗
            val start = text.indexOf(sizeText)
            // indexOf finds the first occurrence, and the guard skips styling if s is not found.
            // The spans are exclusive at both ends, so text inserted at the edges is not styled.
            if (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(red), start, start + sizeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + sizeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }


    /**
     * 构建「释放了XX空间」文案
     */
    private fun buildReleasedText(): CharSequence {
        // Uses totalSize at call time. In isEligible and createViewModel, that is the scanned
        // total, before any task lowers it.
        val sizeText = FileSizeUtils.formatSize(totalSize)
        val text = TextHelper.concatThreeStrings("释放了", sizeText, "空间")
        val red = Color.parseColor("#E1474C")
        val spannable = SpannableString(text)
        if (red != 0) {
            // 大小部分标红并加粗
            val start = text.indexOf(sizeText)
            if (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(red), start, start + sizeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + sizeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

}

/*
 * Deletes the file held in the scene's pendingCache, empties that cache and writes a finished
 * title plus a red-highlighted freed-size text into cachedData.
 */
package app.popup.scenes.model

import android.graphics.Color
import app.text.helpers.TextHelper
import java.io.File
import lib.base.file.FileSizeUtils

/**
 * apk删除
 */
class CleanApkCoroutine(val senes: AppInstallPopupScenes) {

    fun run() {
        val apkDetail = senes.pendingCache.get()
        // Size counts only when delete reports success, so a missing or undeletable file yields 0
        // in the text.
        val removeSize = if (apkDetail != null) {
            if (FileSizeUtils.delete(File(apkDetail.path))) {
                0L + apkDetail.size
            } else {
                0L
            }
        } else {
            0L
        }
        // Cleared even after a failed delete, so a repeated run deletes nothing.
        senes.pendingCache.set(null)
        val size = FileSizeUtils.formatSize(removeSize)
        val cleanSize = TextHelper.concatThreeStrings("释放了", size, "空间")
        senes.cachedData.landingTitle = "清理完成"
        senes.cachedData.landingDesc = TextHelper.highlightText(
            cleanSize, size, Color.parseColor("#FA0E07"))
    }

}

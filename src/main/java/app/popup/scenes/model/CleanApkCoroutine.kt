package app.popup.scenes.model

import android.graphics.Color
import app.base.utils.FileSizeUtils

/**
 * apk删除
 */
class CleanApkCoroutine(val senes: AppInstallPopupScenes) {

    fun run() {
        // The pending package is cleared after one attempt, whether or not the delete succeeded.
        val apkDetail = senes.pendingCache.get()
        val removeSize = if (apkDetail != null) {
            // Only a successful delete counts its size; a failed delete or an empty cache reports
            // zero freed.
            if (FileSizeUtils.delete(apkDetail.path)) {
                0L + apkDetail.size
            } else {
                0L
            }
        } else {
            0L
        }
        senes.pendingCache.set(null)
        val size = FileSizeUtils.formatSize(removeSize)
        val cleanSize = StringHelper.concatThreeStrings("释放了", size, "空间")
        senes.getPopupData().landingTitle = "清理完成"
        // The formatted size inside the landing text is shown in red.
        senes.getPopupData().landingDesc = StringHelper.changeSpecificsText(
            cleanSize, size, Color.parseColor("#FA0E07"))
    }

}

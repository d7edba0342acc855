package app.popup.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.io.File
import lib.base.file.FileSizeUtils

suspend fun cleanUselessApkCoroutine(scenes: ApkUselessPopupScenes) {
    val apks = scenes.getTasks()
    var cleanedSize = 0L
    // A null list leaves cleanedSize at 0, but the landing text is still rewritten.
    if (apks != null) {
        for (apk in apks) {
            // Only count the size of files that were actually deleted
            if (FileSizeUtils.delete(File(apk.path))) {
                cleanedSize += apk.size
            }
        }
    }
    scenes.tasks.set(null)
    val readableSize = FileSizeUtils.formatSize(cleanedSize)
    val content = "释放了${readableSize}空间"
    scenes.cachedData.landingTitle = "清理完成"
    val data = scenes.cachedData
    val keys = arrayOf(readableSize)
    val highLightColor = Color.parseColor("#FA0E07")
    val text = SpannableString(content)
    if (highLightColor != 0) {
        // Colour the first occurrence of each key; stop at the first key that is missing
        for (key in keys) {
            // The key is built into content, so indexOf always finds it.
            val start = content.indexOf(key)
            if (start < 0) {
                break
            }
            text.setSpan(ForegroundColorSpan(highLightColor), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    data.landingDesc = text
}

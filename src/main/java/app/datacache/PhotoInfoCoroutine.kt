/*
 * Fetches the recommended photo info from TpListLoader.service, at most twice per calendar day. It
 * tracks this with two preference entries: a show count and the last start-up time. When the
 * stored time falls on a different day, the count is treated as zero. Both entries are written
 * before the network call, so a failed request still uses up a show, and any Throwable yields
 * null.
 */
package app.datacache

import app.net.api.ApiSigner
import app.support.util.SpUtil as PreferenceStore
import app.model2.PhotoInfoEntity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

/**
 * 获取推荐的图片信息, 出错时返回 null
 *
 */
suspend fun photoInfo(scope: CoroutineScope): PhotoInfoEntity? {
    return try {
        val count = PreferenceStore.getInt("tpl_recommend_show_count", 0)
        val currentTimeMillis = System.currentTimeMillis()
        val lastStartUpTime = PreferenceStore.getLong("last_start_up_time", 0L)
        val isTheSameDay = try {
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            cal1.timeInMillis = lastStartUpTime
            cal2.timeInMillis = currentTimeMillis
            cal1[Calendar.ERA] == cal2[Calendar.ERA] &&
                    cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                    cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Example: a count of 2 saved yesterday becomes 0 here, so the request goes ahead and 1 is
        // stored.
        val realCount = if (isTheSameDay) count else 0
        if (realCount >= 2) {
            // 每天每个用户仅推荐2次
            return null
        }
        PreferenceStore.putLong(
            "last_start_up_time",
            currentTimeMillis
        )
        PreferenceStore.putInt(
            "tpl_recommend_show_count",
            realCount + 1
        )
        val params = ApiSigner.buildParams()
        val sign = ApiSigner.sign(params)
        val info = TpListLoader.service.getPopInfo(
            sign
        )
        val data = info.data
        data
    } catch (e: Throwable) {
        null
    }
}

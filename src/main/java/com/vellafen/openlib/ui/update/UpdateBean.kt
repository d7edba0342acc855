/*
 * Holds an update configuration read through ConfigKey aliases, as nullable strings plus a mutable
 * timestamp. showTimes and isForce read times and force. isValid requires all four strings to be
 * non-empty and, when asked, that timestamp falls on the current calendar day.
 */
package com.vellafen.openlib.ui.update

import androidx.annotation.Keep
import app.ads.config.model.Alias as ConfigKey
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@Keep
data class UpdateBean(
    @ConfigKey("force")
    val force: String?,
    @ConfigKey("times")
    val times: String?,

    @ConfigKey("download")
    val download: String?,
    @ConfigKey("url")
    val url: String?,
    @Suppress("CanBePrimaryConstructorProperty") var timestamp: Long?
) {

    /**
     * Parses times as an Int: "3" gives 3, while null or a non-numeric value such as "abc" gives
     * 0.
     */
    val showTimes: Int
        get() {
            return try {
                times?.toInt() ?: 0
            } catch (ignored: Throwable) {
                0
            }
        }

    /**
     * 通过force判定是否强制更新
     */
    val isForce: Boolean get() = "1" == force

    /**
     * 更新配置，是否可用
     */
    fun isValid(checkTimestamp: Boolean = false): Boolean {
        if (force.isNullOrEmpty()
            || times.isNullOrEmpty()
            || download.isNullOrEmpty()
            || url.isNullOrEmpty()
        ) {
            return false
        }

        // Without checkTimestamp the string checks alone decide. With it, a missing timestamp
        // fails and the day comparison below runs.
        if (checkTimestamp && timestamp == null) {
            return false
        } else if (!checkTimestamp) {
            return true
        }

        //变量定义
        var timeBegin: Long = timestamp!!
        var timeEnd: Long = Date().time
        var dateDiff = 0

        //交换时间
        if (timeBegin >= timeEnd) {
            val timeTemp: Long = timeBegin
            timeBegin = timeEnd
            timeEnd = timeTemp
        }
        //计算相差天数
        (Calendar.getInstance()).apply {
            timeInMillis = timeBegin
        }.run {
            val y1 = get(Calendar.YEAR)
            val d1 = get(Calendar.DAY_OF_YEAR)
            Calendar.getInstance().run {
                timeInMillis = timeEnd
                val y2 = get(Calendar.YEAR)
                val d2 = get(Calendar.DAY_OF_YEAR)
                // Across a year boundary the first year adds its remaining days and the last year
                // adds d2, which is at least 1, so the sum is never zero. For example, 31 Dec 2023
                // (d1 365) to 1 Jan 2024 (d2 1) gives 0 + 1 = 1.
                if (y2 > y1) {
                    (y1..y2).forEach { year ->
                        dateDiff += when (year) {
                            y1 -> {
                                (if (GregorianCalendar().isLeapYear(y1)) 366 else 365) - d1
                            }

                            y2 -> {
                                d2
                            }

                            else -> {
                                if (GregorianCalendar().isLeapYear(y1)) {
                                    366
                                } else {
                                    365
                                }
                            }
                        }
                    }
                } else if (y2 == y1) {
                    dateDiff = d2 - d1
                }
            }
        }
        // True only when both instants share year and day of year in the default time zone.
        return dateDiff == 0
    }

    /**
     * Lists force, times, url and timestamp; download is not included.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("force: ").append(force)
            .append(", times: ").append(times)
            .append(", url: ").append(url)
            .append(", timestamp: ").append(timestamp)
            .toString()
    }

}

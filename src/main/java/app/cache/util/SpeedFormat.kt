/*
 * Turns a per-second count into text, dividing by 1024 per unit step and keeping two decimals.
 * Values below 1024 print as a plain integer.
 */
package app.cache.util

import java.text.DecimalFormat

object SpeedFormat {
    @JvmStatic fun formatSpeed(speed: Long): String {
        val df = DecimalFormat("0.00")
        var resultSize = ""
        // Integer division picks the unit: 1536 gives 1 at the Kb step and formats as 1.50 Kb/s.
        if (speed / 1024 / 1024 / 1024 >= 1) {
            resultSize = df.format(speed / (1024f * 1024f * 1024f)) + " Gb/s"//设置保留两位小数
        } else if (speed / 1024 / 1024 >= 1) {
            resultSize = df.format(speed / (1024f * 1024f)) + " Mb/s"
        } else if (speed / 1024 >= 1) {
            resultSize = df.format((speed / 1024.toFloat())) + " Kb/s"
        } else {
            resultSize = "$speed b/s"
        }
        return resultSize
    }
}

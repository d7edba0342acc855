/*
 * Formats a millisecond duration as zero-padded mm:ss, reusing one shared `StringBuilder` that is
 * cleared on each call.
 */
package app.media.utils

internal object TimeFormatter {
    private val builder = StringBuilder()
    fun formatTime(millis: Int): String {
        // Negative input gives "00:00"; otherwise 125,000 ms becomes 125 s, split into 2 min and 5
        // s, which gives "02:05".
        return if (millis < 0) {
            "00:00"
        } else {
            val totalSec = millis / 1000


            val sec = totalSec % 60
            // Minutes are not wrapped into hours, so 3,723,000 ms gives "62:03".
            val min = totalSec / 60
            TimeFormatter.builder.setLength(0)
            if (min <= 9) {
                TimeFormatter.builder.append("0").append(min)
            } else {
                TimeFormatter.builder.append(min)
            }
            TimeFormatter.builder.append(":")
            if (sec <= 9) {
                TimeFormatter.builder.append("0").append(sec)
            } else {
                TimeFormatter.builder.append(sec)
            }
            TimeFormatter.builder.toString()
        }
    }
}

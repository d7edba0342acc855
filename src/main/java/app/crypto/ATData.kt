/*
 * Holds counter flags and an activity type read from JSON through Gson; a counter flag counts as
 * on only when its value is exactly "1".
 */
package app.crypto

import com.google.gson.annotations.SerializedName

data class ATData(
    @SerializedName("atCtr")
    var atCtr: String = "0",
    @SerializedName("atTime")
    var atTime: Long = 0L,
    @SerializedName("reportCtr")
    var reportCtr: String = "0",
    @SerializedName("actType")
    var actType: String = "0",
) {
    fun isAtCounterOn(): Boolean = atCtr == "1"

    /**
     * Any text that is not an integer falls back to 0, so "7" gives 7 and "x" gives 0.
     */
    fun getActTypeInt(): Int {
        var i = 0
        try {
            i = actType.toInt()
        } catch (e: Exception) {
        }
        return i
    }

    fun isReportCounterOn(): Boolean = reportCtr == "1"
}

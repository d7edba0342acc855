/*
 * Holds one clip template read from JSON by Gson, with each field bound to its key through
 * SerializedName. The duration getter turns the raw timelength string into a zero-padded two-part
 * label. isVip reads the string flag. equals, hashCode and toString cover all seven constructor
 * fields, private ones included.
 */
package app.model2

import app.coroutine.CoroutineUtils
import com.google.gson.annotations.SerializedName

class ClipsTemplate(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("modelId")
    val modelId: Int = 0,

    @SerializedName("isVip")
    private val isVip: String? = null,

    @SerializedName("music")
    val music: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("musicTitle")
    private val musicTitle: String? = null,

    @SerializedName("timelength")
    private val timeLength: String? = null
) {
    /**
     * Splits the parsed timelength by 60 and puts the quotient on the left and the remainder on
     * the right. If parsing yields 125.0, the result is 02:05, and a null timelength gives 00:00.
     */
    val duration: String
        get() {
            // toInt truncates the parsed double, so any fractional part is dropped before the
            // split.
            val minutes = (timeLength?.let { CoroutineUtils.toDoubleAlways(it) } ?: 0).toInt() % 60
            val h = (timeLength?.let { CoroutineUtils.toDoubleAlways(it) } ?: 0).toInt() / 60
            val min = if (minutes < 10) "0" + minutes else minutes.toString()
            val hour = if (h < 10) "0$h" else h.toString()

            return "$hour:$min"
        }

    /**
     * Only the exact string "1" counts as VIP, so null or any other text gives false.
     */
    fun isVip(): Boolean = isVip == "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipsTemplate) return false

        return id == other.id &&
                modelId == other.modelId &&
                isVip == other.isVip &&
                music == other.music &&
                url == other.url &&
                musicTitle == other.musicTitle &&
                timeLength == other.timeLength
    }

    /**
     * Combines the same fields that equals compares, with nulls hashing to 0, so equal templates
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + modelId
        result = 31 * result + (isVip?.hashCode() ?: 0)
        result = 31 * result + (music?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (musicTitle?.hashCode() ?: 0)
        result = 31 * result + (timeLength?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ClipsTemplate(")
        sb.append("id=$id, ")
        sb.append("modelId=$modelId, ")
        sb.append("isVip=$isVip, ")
        sb.append("music=$music, ")
        sb.append("url=$url, ")
        sb.append("musicTitle=$musicTitle, ")
        sb.append("timeLength=$timeLength)")
        return sb.toString()
    }
}

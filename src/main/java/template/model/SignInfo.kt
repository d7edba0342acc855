/*
 * Holds sign-in data that Gson fills from the key named on each field, and exposes it through
 * read-only getters. The object can travel in a Parcel. writeToParcel and CREATOR must keep the
 * same order: a marker int, then num, then the five strings.
 */
package template.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class SignInfo : Parcelable {
    @field:SerializedName("num")
    private var num: Int = 0
    @field:SerializedName("loginDay")
    private var loginDay: String = ""
    @field:SerializedName("signTime")
    private var signTime: String = ""
    @field:SerializedName("words")
    private var words: String = ""
    @field:SerializedName("weekUrl")
    private var weekUrl: String = ""
    @field:SerializedName("dayStatus")
    private var dayStatus: String = ""

    /**
     * 以万为单位四舍五入取整，结果不大于 0 时返回原始数值
     */
    fun getNumText(): String {
        // Divides by 10000 and rounds half up to whole units. For example 25000 gives "3" and 5000
        // gives "1". 4999 rounds to 0, so "4999" is returned, and a negative num likewise returns
        // its own digits.
        val quotient = BigDecimal(num.toString())
            .divide(BigDecimal(10000.toString()), 0, BigDecimal.ROUND_HALF_UP)
            .toString()
        return if (BigDecimal(quotient) > BigDecimal("0")) quotient else num.toString()
    }

    fun getDayStatus(): String {
        return dayStatus
    }

    fun getWords(): String {
        return words
    }

    fun getSignTime(): String {
        return signTime
    }

    fun getWeekUrl(): String {
        return weekUrl
    }

    fun getLoginDay(): String {
        return loginDay
    }

    override fun describeContents(): Int {
        return 0
    }

    // 写入存在标记与各字段
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading 1 is the marker that createFromParcel checks. A 0 in that slot makes it
        // return null.
        parcel.writeInt(1)
        parcel.writeInt(num)
        parcel.writeString(loginDay)
        parcel.writeString(signTime)
        parcel.writeString(words)
        parcel.writeString(weekUrl)
        parcel.writeString(dayStatus)
    }

    companion object CREATOR : Parcelable.Creator<SignInfo> {
        override fun createFromParcel(parcel: Parcel): SignInfo? {
            // A non-zero marker is followed by the fields, read back in the order written.
            return if (parcel.readInt() != 0) {
                SignInfo().apply {
                    num = parcel.readInt()
                    // A null string read back becomes empty, so the fields stay non-null.
                    loginDay = parcel.readString() ?: ""
                    signTime = parcel.readString() ?: ""
                    words = parcel.readString() ?: ""
                    weekUrl = parcel.readString() ?: ""
                    dayStatus = parcel.readString() ?: ""
                }
            } else null
        }

        override fun newArray(size: Int): Array<SignInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the status code, id and message that the video endpoint returns, made Parcelable by hand
 * so it can be passed inside a Parcel.
 */
package app.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * tempSharedId 响应数据模型
 */
data class TempSharedIdResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("id")
    val id: String?,
    @SerializedName("message")
    val message: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes an int and then two strings; createFromParcel must read them in this same order, or
     * the fields shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(id)
        dest.writeString(message)
    }

    /**
     * Naming the companion CREATOR gives Android the static creator field it looks up when
     * rebuilding this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TempSharedIdResponse> {
        override fun createFromParcel(source: Parcel) =
            TempSharedIdResponse(source.readInt(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<TempSharedIdResponse?> = arrayOfNulls(size)
    }
}

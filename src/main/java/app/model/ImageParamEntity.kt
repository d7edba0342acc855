/*
 * Carries one image's sort keys, URL, text, counts and pixel size between Android components as a
 * Parcelable. writeToParcel writes six strings and then two ints, and CREATOR.createFromParcel
 * reads them back in that same order, so the two lists must always change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ImageParamEntity(
    val imageTypeSort: String,
    val imageSort: String,
    val imageUrl: String,
    val imageText: String,
    val userCount: String,
    val zanCount: String,
    val imageW: Int,
    val imageH: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageParamEntity> {
        /**
         * Reads the fields in the exact order they were written; a null string in the parcel
         * throws at its !! check.
         */
        override fun createFromParcel(parcel: Parcel): ImageParamEntity {
            val imageTypeSort = parcel.readString()!!
            val imageSort = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val imageText = parcel.readString()!!
            val userCount = parcel.readString()!!
            val zanCount = parcel.readString()!!
            val imageW = parcel.readInt()
            val imageH = parcel.readInt()
            return ImageParamEntity(
                imageTypeSort,
                imageSort,
                imageUrl,
                imageText,
                userCount,
                zanCount,
                imageW,
                imageH
            )
        }

        override fun newArray(size: Int): Array<ImageParamEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The field order here is the format that createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(imageTypeSort)
            writeString(imageSort)
            writeString(imageUrl)
            writeString(imageText)
            writeString(userCount)
            writeString(zanCount)
            writeInt(imageW)
            writeInt(imageH)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}

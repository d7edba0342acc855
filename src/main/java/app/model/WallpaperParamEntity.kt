/*
 * Carries a wallpaper's sort keys, image and preview URLs, file type, text, counts, pixel size and
 * an ad-button flag between Android components as a Parcelable. writeToParcel writes eight
 * strings, two ints and one byte, and CREATOR.createFromParcel reads them back in that same order,
 * so both sides must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * adBtnStatus is the only var, so it can be changed after construction.
 */
data class WallpaperParamEntity(
    val imageTypeSort: String,
    val imageSort: String,
    val imageUrl: String,
    val preUrl: String,
    val fileType: String,
    val imageText: String,
    val userCount: String,
    val zanCount: String,
    val imageW: Int,
    val imageH: Int,
    var adBtnStatus: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WallpaperParamEntity> {
        /**
         * Each readString result is forced non-null with !!, so a null string in the parcel
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): WallpaperParamEntity {
            val imageTypeSort = parcel.readString()!!
            val imageSort = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val preUrl = parcel.readString()!!
            val fileType = parcel.readString()!!
            val imageText = parcel.readString()!!
            val userCount = parcel.readString()!!
            val zanCount = parcel.readString()!!
            val imageW = parcel.readInt()
            val imageH = parcel.readInt()
            // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
            val adBtnStatus = parcel.readByte() != 0.toByte()
            return WallpaperParamEntity(
                imageTypeSort,
                imageSort,
                imageUrl,
                preUrl,
                fileType,
                imageText,
                userCount,
                zanCount,
                imageW,
                imageH,
                adBtnStatus
            )
        }

        override fun newArray(size: Int): Array<WallpaperParamEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(imageTypeSort)
            writeString(imageSort)
            writeString(imageUrl)
            writeString(preUrl)
            writeString(fileType)
            writeString(imageText)
            writeString(userCount)
            writeString(zanCount)
            writeInt(imageW)
            writeInt(imageH)
            // The Boolean is stored as one byte, so true becomes 1 and false becomes 0.
            writeByte(if (adBtnStatus) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Parcelable value holding the pixel size an ad slot should use. Instances compare by width and
 * height, so two objects with the same size are equal and hash alike.
 */
package app.wallpaper.adapter

import android.os.Parcel
import android.os.Parcelable

public class AdImageSize(
    val width: Int,
    val height: Int
) : Parcelable {

    /**
     * Reads width and then height, the same order writeToParcel writes them. Changing one order
     * without the other would swap the two fields.
     */
    constructor (parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        var builder = other === this

        if (!builder) {
            builder = (other is AdImageSize && width == other.width && height == other.height)
        }
        return builder
    }

    override fun hashCode(): Int {
        // For example, width 2 and height 3 hash to 2*31+3 = 65.
        return width * 31 + height
    }

    override fun toString(): String {
        val builder = StringBuilder().append("RecyclerAdItem(imageW=").append(width).append(", imageH=")
        builder.append(height).append(")")
        return builder.toString()
    }

    public class Creator : Parcelable.Creator<AdImageSize> {
        override fun createFromParcel(
            source: Parcel
        ): AdImageSize {
            val managedFlavorResults = AdImageSize(source)
            return managedFlavorResults
        }

        override fun newArray(
            size: Int
        ): Array<AdImageSize?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Creator

        init {
            CREATOR = Creator()
        }
    }

}

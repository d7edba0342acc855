/*
 * Tab label and channel pair that is passed between components as a Parcelable.
 */
package app.ad.news.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 新闻叠加tab.
 */
data class NewsTab(
    val text: String,
    val channel: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(channel)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsTab> {

            override fun createFromParcel(parcel: Parcel): NewsTab {
                // Both reads assert non-null, which holds for parcels written by writeToParcel
                // because both properties are non-null.
                return NewsTab(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsTab?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one topic record whose constructor parameters are tagged with config keys and which
 * Android components can pass between each other as a Parcelable. writeToParcel writes the five
 * fields in a fixed order, and the CREATOR companion reads them back in that same order, so both
 * must change together.
 */
package com.mc.bririnex.entry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.config.model.Alias as ConfigKey

@Keep
data class TopicEntity(
    @ConfigKey("appid")
    val appid:String,
    @ConfigKey("id")
    val id:String,
    @ConfigKey("zoneTitle")
    val zoneTitle:String,
    @ConfigKey("sort")
    val sort:Int,
    @ConfigKey("imgArray")
    val imgArray:List<String>,
):Parcelable {


    override fun toString(): String {
        return "TopicEntity: appid=$appid, id=$id, zoneTitle=$zoneTitle, sort=$sort, imgArray=$imgArray"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(id)
        parcel.writeString(zoneTitle)
        parcel.writeInt(sort)
        parcel.writeStringList(imgArray)
    }

    companion object CREATOR:Parcelable.Creator<TopicEntity>{
        /**
         * Each read uses !!, so a parcel holding a null string or a null list in any slot throws
         * instead of building a TopicEntity.
         */
        override fun createFromParcel(parcel: Parcel): TopicEntity =
            TopicEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )

        override fun newArray(size: Int): Array<TopicEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A face-fusion template item that serves as a multi-type adapter entry and travels between
 * components as a Parcelable. writeToParcel writes itemType, then nine strings, then the unlock
 * flag as an int. EntityCreator reads them back in exactly that order, so any field change must be
 * made in both places. adSession is never parcelled, so a copy rebuilt from a Parcel always has it
 * set to null.
 */
package com.mc.cpyr.amazing.module_preview.network.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ad.impl.AdSession2.AdContainerCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class FaceFusionEntity(
    override val itemType: Int = 0,
    val aiImg: String = "",
    val aiTitle: String = "",
    val aiType: String = "",
    val aiVideo: String = "",
    val id: String = "",
    val isVip: String = "",
    val mid: String = "",
    val faceId: String = "",
    val actId: String = "",
    var unlockByVideo: Boolean = false
) : MultiItemEntity, Parcelable {
    /**
     * Java serialization skips transient fields, and Gson excludes them by default. writeToParcel
     * leaves this field out as well.
     */
    @Transient
    var adSession: AdContainerCallback? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceFusionEntity> = EntityCreator()
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.itemType)
        parcel.writeString(this.aiImg)
        parcel.writeString(this.aiTitle)
        parcel.writeString(this.aiType)
        parcel.writeString(this.aiVideo)
        parcel.writeString(this.id)
        parcel.writeString(this.isVip)
        parcel.writeString(this.mid)
        parcel.writeString(this.faceId)
        parcel.writeString(this.actId)
        // The Boolean is stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (unlockByVideo) 1 else 0)
    }

    override fun toString(): String {
        return buildString {
            append("FaceFusionEntity={")
            append("aiImg:$aiImg, ")
            append("aiTitle:$aiTitle, ")
            append("aiType:$aiType, ")
            append("aiVideo:$aiVideo, ")
            append("id:$id, ")
            append("isVip:$isVip, ")
            append("mid:$mid, ")
            append("actId:$actId")
            // The text lists actId before faceId, which is not the parcel order. This output is
            // only for display.
            append(" ,faceId:$faceId, ")
            append("unlockByVideo:$unlockByVideo")
            append("}")
        }
    }

    class EntityCreator : Parcelable.Creator<FaceFusionEntity> {
        /**
         * Reads must follow the write order exactly: itemType, aiImg through actId, then the flag.
         * Every property is non-null, so each string was written non-null. The !! throws if the
         * parcel was not produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            FaceFusionEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        /**
         * Creates an empty array of the requested size, as the Parcelable contract requires.
         */
        override fun newArray(size: Int): Array<FaceFusionEntity?> = arrayOfNulls(size)
    }
}

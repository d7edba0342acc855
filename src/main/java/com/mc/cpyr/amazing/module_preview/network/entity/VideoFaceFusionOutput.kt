/*
 * Carries the result of a video face fusion: Gson fills the fields from the JSON keys named in
 * @SerializedName, and Parcelable lets the object travel between Android components. writeToParcel
 * flattens the fields, and the nested creator rebuilds them by reading them back in the same
 * order.
 */
package com.mc.cpyr.amazing.module_preview.network.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class VideoFaceFusionOutput(
    @Expose
    @SerializedName("videoUrl")
    var videoUrl: String? = null,

    @Expose
    @SerializedName("videoMD5")
    val videoMD5: String,

    @Expose
    @SerializedName("width")
    val width: Int,

    @Expose
    @SerializedName("height")
    val height: Int,

    @Expose
    @SerializedName("fPS")
    val fps: Int,

    @Expose
    @SerializedName("durationInSec")
    val durationInSec: Double,

    @Expose
    @SerializedName("frame")
    val frame: Int,
): Parcelable{
    override fun toString(): String {
        return "VideoFaceFusionOutput{" +
                "VideoUrl='" + videoUrl + '\'' +
                ", VideoMD5='" + videoMD5 + '\'' +
                ", Width=" + width +
                ", Height=" + height +
                ", FPS=" + fps +
                ", DurationInSec=" + durationInSec +
                ", Frame=" + frame +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel exactly, because reordering or
     * adding a field on only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeString(videoMD5)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(fps)
        parcel.writeDouble(durationInSec)
        parcel.writeInt(frame)
    }

    @Suppress("PropertyName")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoFaceFusionOutput?> = VideoFaceFusionOutputCreator()
    }
    class VideoFaceFusionOutputCreator : Parcelable.Creator<VideoFaceFusionOutput?> {
        override fun createFromParcel(parcel: Parcel): VideoFaceFusionOutput {
            // videoUrl may come back null, but videoMD5 is forced non-null with !!, so a parcel
            // whose second string is null throws here.
            return VideoFaceFusionOutput(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(i: Int): Array<VideoFaceFusionOutput?> {
            return arrayOfNulls(i)
        }
    }
}

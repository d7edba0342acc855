/*
 * The reply from submitting a face-fusion job. It carries the job id, an estimated processing
 * time, the queue length and the request id. Gson parses it by its SerializedName keys, and it is
 * passed between components as a Parcelable.
 */
package com.mc.cpyr.amazing.module_preview.network.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class FaceFusionResponse(
    @Expose
    @SerializedName("jobId")
    val jobId: String,
    @Expose
    @SerializedName("estimatedProcessTime")
    val estimatedProcessTime: Float,
    @Expose
    @SerializedName("jobQueueLength")
    val jobQueueLength: Int,
    @Expose
    @SerializedName("requestId")
    val requestId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceFusionResponse> = ResponseCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.jobId)
        // writeFloat and writeInt write fixed-width values with no tags, so the reader must use
        // readFloat and readInt at the same positions.
        parcel.writeFloat(this.estimatedProcessTime)
        parcel.writeInt(this.jobQueueLength)
        parcel.writeString(this.requestId)
    }

    override fun describeContents() = 0

    class ResponseCreator : Parcelable.Creator<FaceFusionResponse> {
        /**
         * Mirrors writeToParcel: string, float, int, string.
         */
        override fun createFromParcel(parcel: Parcel) = FaceFusionResponse(
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FaceFusionResponse?> = arrayOfNulls(size)
    }
}

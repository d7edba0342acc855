/*
 * The result of a face-fusion job query, parsed by Gson through its SerializedName keys and
 * passable as a Parcelable. The nested output is written inline right after the two strings. The
 * creator rebuilds it through that type's own CREATOR at the same point, so both sides must agree
 * on its layout.
 */
package com.mc.cpyr.amazing.module_preview.network.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class FaceFusionQueryResponse(
    @Expose
    @SerializedName("jobStatus")
    val jobStatus: String,
    @Expose
    @SerializedName("requestId")
    val requestId: String,
    @Expose
    @SerializedName("videoFaceFusionOutput")
    val videoFaceFusionOutput: VideoFaceFusionOutput
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceFusionQueryResponse> = QueryResponseCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.jobStatus)
        parcel.writeString(this.requestId)
        this.videoFaceFusionOutput.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    /**
     * The labels and field order here differ from the parcel order. The nested output is shown
     * through its own toString.
     */
    override fun toString() =
        "QueryVideoFaceFusionJobResponse{" +
            "JobStatus='" + jobStatus + '\'' +
            ", VideoFaceFusionOutput=" + videoFaceFusionOutput +
            ", RequestId='" + requestId + '\'' +
            '}'

    class QueryResponseCreator : Parcelable.Creator<FaceFusionQueryResponse> {
        /**
         * The order is jobStatus, then requestId, then the nested output, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = FaceFusionQueryResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            VideoFaceFusionOutput.CREATOR.createFromParcel(parcel)!!
        )

        override fun newArray(size: Int): Array<FaceFusionQueryResponse?> = arrayOfNulls(size)
    }
}

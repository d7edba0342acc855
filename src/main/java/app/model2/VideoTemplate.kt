/*
 * Describes one video template whose mutable properties Gson fills from JSON by their
 * SerializedName keys. Its only constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor and fields missing from the JSON keep the defaults set here. As a
 * MultiItemEntity, its itemType picks an adapter layout. As a Parcelable, writeToParcel and
 * VideoTemplateCreator exchange a single int.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.ad.impl.AdSession2.AdContainerCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode

class VideoTemplate(
    override val itemType: Int = 0
) : Parcelable,
    MultiItemEntity {
    @SerializedName("des")
    var des: String = ""

    @SerializedName("descText")
    private var descText: String? = null

    @SerializedName("imgHeight")
    var imgHeight: Int = 0

    @SerializedName("imgUrl")
    var imgUrl: String? = null

    @SerializedName("imgWidth")
    var imgWidth: Int = 0

    @SerializedName("likeCnt")
    private var likeCnt: Int = 0

    @SerializedName("microVideoHeight")
    var microVideoHeight: Int = 0

    @SerializedName("microVideoUrl")
    var microVideoUrl: String? = null

    @SerializedName("microVideoWidth")
    var microVideoWidth: Int = 0

    @SerializedName("materialUrl")
    var materialUrl: String? = null

    @SerializedName("plcolor")
    var plColor: String? = null

    @SerializedName("resMd5")
    var resMd5: String? = null

    @SerializedName("resUrl")
    var resUrl: String? = null

    /**
     * Being transient, Gson neither reads nor writes it, and writeToParcel does not include it.
     */
    @Transient
    var adSession: AdContainerCallback? = null

    @SerializedName("tagId")
    var tagId: Int = 0

    @SerializedName("tagText")
    var tagText: String? = null

    @SerializedName("tempId")
    var tempId: String = ""

    @SerializedName("tempTitle")
    var tempTitle: String? = null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("videoHeight")
    private var videoHeight: Int = 0

    @SerializedName("videoUrl")
    var videoUrl: String? = null

    @SerializedName("videoWidth")
    private var videoWidth: Int = 0

    @SerializedName("vipTemp")
    var vipTemp: String? = null

    @SerializedName("zoneId")
    var zoneId: String = ""

    @SerializedName("zoneTitle")
    var zoneTitle: String = ""

    /**
     * Divides likeCnt by 10000 to one decimal place, rounding half up, and adds a w suffix only
     * when that result is above zero. For example, 12345 gives 1.2w and 500 gives 0.1w, while 400
     * rounds to 0.0 and is shown as 400.
     */
    fun getLikeCntText(): String {
        val cnt =
            BigDecimal(likeCnt.toString()).divide(BigDecimal(10000), 1, RoundingMode.HALF_UP).toString()

        return if (BigDecimal(cnt) > BigDecimal("0")) {
            "${cnt}w"
        } else {
            likeCnt.toString()
        }
    }

    /**
     * Writes exactly one int, matching the single readInt in VideoTemplateCreator. PhotoInfoEntity
     * nests these bytes inside its own parcel, so any value added here must be read back in the
     * same position or its later reads shift.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(
            itemType
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Prints only some of the properties, leaving out the micro-video, material, colour, VIP, zone
     * and ad fields.
     */
    override fun toString() =
        "VideoTemplate(tempId='$tempId', " +
                "tempTitle=$tempTitle, " +
                "type=$type, " +
                "des=$des, " +
                "imgUrl=$imgUrl, " +
                "imgWidth=$imgWidth, " +
                "imgHeight=$imgHeight, " +
                "videoUrl=$videoUrl, " +
                "videoWidth=$videoWidth, " +
                "videoHeight=$videoHeight, " +
                "likeCnt=$likeCnt, " +
                "tagId=$tagId, " +
                "tagText=$tagText, " +
                "descText=$descText, " +
                "resUrl=$resUrl, " +
                "resMd5=$resMd5)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoTemplate> = VideoTemplateCreator()
    }

    class VideoTemplateCreator : Parcelable.Creator<VideoTemplate> {
        // Only the item type is parcelled
        override fun createFromParcel(parcel: Parcel) = VideoTemplate(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<VideoTemplate>(size)
    }
}

/*
 * Carries a popup's configuration as eleven nullable strings, filled either by Gson from the
 * annotated JSON keys or from an Android Parcel when passed between components. writeToParcel and
 * the CREATOR's createFromParcel form a pair: the first writes the fields in constructor order,
 * and the second reads them back in that same order into the primary constructor. The no-argument
 * constructor gives an instance with every field null. equals and hashCode compare all eleven
 * fields null-safely.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PopInfo(
    @SerializedName("appid") var appId: String?,
    @SerializedName("img_url") var imgUrl: String?,
    @SerializedName("pageNum") var pageNum: String?,
    @SerializedName("popName") var popName: String?,
    @SerializedName("popbutton") var popButton: String?,
    @SerializedName("popdesc") var popDesc: String?,
    @SerializedName("poppic") var popPic: String?,
    @SerializedName("popsign") var popSign: String?,
    @SerializedName("poptemp") var popTemp: String?,
    @SerializedName("poptitle") var popTitle: String?,
    @SerializedName("tagid") var tagId: String?
) : Parcelable {

    // 空参构造函数
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null)

    // 实现 Parcelable 接口
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel exactly, because a Parcel
     * carries no field names; swapping two lines here would silently swap the values on the
     * receiving side. writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appId)
        dest.writeString(imgUrl)
        dest.writeString(pageNum)
        dest.writeString(popName)
        dest.writeString(popButton)
        dest.writeString(popDesc)
        dest.writeString(popPic)
        dest.writeString(popSign)
        dest.writeString(popTemp)
        dest.writeString(popTitle)
        dest.writeString(tagId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopInfo> = object : Parcelable.Creator<PopInfo> {
            override fun createFromParcel(source: Parcel): PopInfo {
                // Each readString takes the next string, so argument position maps to write
                // position, from appId first to tagId last.
                return PopInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<PopInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 重写 equals, hashCode 和 toString 方法
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopInfo) return false

        return appId == other.appId &&
                imgUrl == other.imgUrl &&
                pageNum == other.pageNum &&
                popName == other.popName &&
                popButton == other.popButton &&
                popDesc == other.popDesc &&
                popPic == other.popPic &&
                popSign == other.popSign &&
                popTemp == other.popTemp &&
                popTitle == other.popTitle &&
                tagId == other.tagId
    }

    override fun hashCode(): Int {
        // Null fields add 0, so an instance from the no-argument constructor hashes to 0.
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (pageNum?.hashCode() ?: 0)
        result = 31 * result + (popName?.hashCode() ?: 0)
        result = 31 * result + (popButton?.hashCode() ?: 0)
        result = 31 * result + (popDesc?.hashCode() ?: 0)
        result = 31 * result + (popPic?.hashCode() ?: 0)
        result = 31 * result + (popSign?.hashCode() ?: 0)
        result = 31 * result + (popTemp?.hashCode() ?: 0)
        result = 31 * result + (popTitle?.hashCode() ?: 0)
        result = 31 * result + (tagId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PopVo(appid=$appId, imgUrl=$imgUrl, pageNum=$pageNum, popName=$popName, popButton=$popButton, " +
                "popDesc=$popDesc, popPic=$popPic, popSign=$popSign, popTemp=$popTemp, popTitle=$popTitle, " +
                "tagId=$tagId)"
    }
}

/*
 * Holds one entry of pictures and titles. Gson fills the string fields from their JSON keys.
 * itemType and adSession are marked transient, so Gson skips them and they must be set in code.
 * Through MultiItemEntity, itemType lets a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library choose the row layout for the entry.
 */
package app.model2

import app.ad.impl.AdSession2.AdContainerCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class EmojiHomeArrDto(
    @SerializedName("appid")
    private val appId: String? = null,

    @SerializedName("cha")
    private val channel: String? = null,

    @SerializedName("picture1")
    val picture1: String? = null,

    @SerializedName("picture2")
    val picture2: String? = null,

    @SerializedName("picture3")
    val picture3: String? = null,

    @SerializedName("prjid")
    private val prjId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("titleId")
    val titleId: String? = null,

    @Transient
    override var itemType: Int = 0,

    @Transient
    var adSession: AdContainerCallback? = null

) : MultiItemEntity {

    /**
     * Equality also covers the transient itemType and adSession. Two entries with identical JSON
     * data therefore differ if their type or ad session differ, and adSession is compared with its
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiHomeArrDto) return false

        if (appId != other.appId) return false
        if (channel != other.channel) return false
        if (picture1 != other.picture1) return false
        if (picture2 != other.picture2) return false
        if (picture3 != other.picture3) return false
        if (prjId != other.prjId) return false
        if (title != other.title) return false
        if (titleId != other.titleId) return false
        if (itemType != other.itemType) return false
        if (adSession != other.adSession) return false

        return true
    }

    /**
     * itemType and adSession are mutable and part of the hash. Changing either while the object is
     * in a hash-based set, or is a map key, makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (picture1?.hashCode() ?: 0)
        result = 31 * result + (picture2?.hashCode() ?: 0)
        result = 31 * result + (picture3?.hashCode() ?: 0)
        result = 31 * result + (prjId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (titleId?.hashCode() ?: 0)
        result = 31 * result + itemType
        result = 31 * result + (adSession?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The label and the cha key for channel follow the JSON naming rather than the property
        // names.
        sb.append("EmojiHomeArrDTO(")
        sb.append("appId=$appId, ")
        sb.append("cha=$channel, ")
        sb.append("picture1=$picture1, ")
        sb.append("picture2=$picture2, ")
        sb.append("picture3=$picture3, ")
        sb.append("prjId=$prjId, ")
        sb.append("title=$title, ")
        sb.append("titleId=$titleId, ")
        sb.append("itemType=$itemType, ")
        sb.append("adSession=$adSession")
        sb.append(")")
        return sb.toString()
    }
}

/*
 * Represents one emoji entry that Gson parses and that a multi-type list adapter reads through the
 * MultiItemEntity itemType. The seven string fields come from JSON. itemType and adSession are set
 * in code afterwards, and Gson skips them because they are transient. Equality and hashing cover
 * all nine fields, the two transient ones included.
 */
package app.model2

import app.ad.impl.AdSession2.AdContainerCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class EmojiItem : MultiItemEntity {
    @SerializedName("appid")
    var appId: String? = null
    @SerializedName("cha")
    var cha: String? = null
    @SerializedName("emojiName")
    var emojiName: String? = null
    @SerializedName("emojiUrl")
    var emojiUrl: String? = null
    @SerializedName("prjid")
    var prjId: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("titleId")
    var titleId: String? = null

    // 以下字段不参与序列化
    @Transient
    override var itemType: Int = 0

    /**
     * Set only in code; a null value hashes as 0 and equals only another null.
     */
    @Transient
    var adSession: AdContainerCallback? = null

    // 重写 equals 方法
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiItem) return false

        // Two items parsed from identical JSON still differ if itemType or adSession were set
        // differently afterwards.
        return appId == other.appId &&
                cha == other.cha &&
                emojiName == other.emojiName &&
                emojiUrl == other.emojiUrl &&
                prjId == other.prjId &&
                title == other.title &&
                titleId == other.titleId &&
                itemType == other.itemType &&
                adSession == other.adSession
    }

    // 重写 hashCode 方法
    override fun hashCode(): Int {
        // Kotlin allows hashCode on a null appId and returns 0 for it, which matches the ?: 0 used
        // for the other fields.
        var result = appId.hashCode()
        result = 31 * result + (cha?.hashCode() ?: 0)
        result = 31 * result + (emojiName?.hashCode() ?: 0)
        result = 31 * result + (emojiUrl?.hashCode() ?: 0)
        result = 31 * result + (prjId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (titleId?.hashCode() ?: 0)
        result = 31 * result + itemType
        result = 31 * result + (adSession?.hashCode() ?: 0)
        return result
    }

    // 重写 toString 方法
    override fun toString(): String {
        return "EmojiArrDTO(appId=$appId, cha=$cha, " +
                "emojiName=$emojiName, emojiUrl=$emojiUrl, " +
                "prjId=$prjId, title=$title, " +
                "titleId=$titleId, itemType=$itemType, " +
                "adSession=$adSession)"
    }
}

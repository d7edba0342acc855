/*
 * Holds one search suggestion deserialized by Gson; only tempTitle is readable from outside, while
 * describe, id and searchName take part only in equality, hashing and toString.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

class SearchTextEntity {

    @SerializedName("describe")
    private var describe: String? = null

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("searchName")
    private var searchName: String? = null

    @SerializedName("tempTitle")
    var tempTitle: String? = null
        private set

    /**
     * Two entities are equal only when they are of exactly the same class and all four fields
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass !== other?.javaClass) return false

        other as SearchTextEntity

        if (describe != other.describe) return false
        if (id != other.id) return false
        if (searchName != other.searchName) return false
        if (tempTitle != other.tempTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 through Kotlin's nullable hashCode, so equal objects always share
        // a hash.
        var result = describe.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + searchName.hashCode()
        result = 31 * result + tempTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchTextEntity(describe=$describe, id=$id, " +
                "searchName=$searchName, tempTitle=$tempTitle)"
    }

}

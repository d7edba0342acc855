/*
 * Groups a list of ClipsChildType entries under an id, filled from JSON by Gson.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class ClipsTypeList(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("list")
    val list: List<ClipsChildType>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipsTypeList) return false

        // The lists are compared element by element in order, using ClipsChildType.equals, and two
        // null lists count as equal.
        return id == other.id &&
                list == other.list
    }

    override fun hashCode(): Int {
        return 31 * id + (list?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ClipsTypeList(")
        sb.append("id=$id, ")
        sb.append("list=$list")
        sb.append(")")
        return sb.toString()
    }
}

/*
 * Holds one hot search word deserialized by Gson, equal to another when id and name match.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

class HotWord {

    /**
     * id has no accessor; it is read only by equals, hashCode and toString.
     */
    @SerializedName("id")
    private var id: String? = null

    @SerializedName("name")
    var name: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass !== other?.javaClass) return false

        other as HotWord

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so unset fields still hash, matching
        // equals.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "HotWord(id=$id, name=$name)"
    }
}

/*
 * Holds one model entry (id, type, title) that Gson fills from the JSON keys named in each
 * annotation, with equality and hashing over all three fields so instances compare by content.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class ClipsChildType {
    @SerializedName("modelId")
    var modelId: Int = 0
    @SerializedName("modelType")
    var modelType: Int = 0
    @SerializedName("modelTitle")
    var modelTitle: String? = null

    // 重写 equals 方法
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipsChildType) return false

        return modelId == other.modelId &&
                modelType == other.modelType &&
                modelTitle == other.modelTitle
    }

    // 重写 hashCode 方法
    override fun hashCode(): Int {
        // A null title adds 0; for example modelId 1, modelType 2 and a null title step through 0,
        // 1, 33 and end at 1023.
        var result = 0
        result = 31 * result + modelId
        result = 31 * result + modelType
        result = 31 * result + (modelTitle?.hashCode() ?: 0)
        return result
    }

    // 重写 toString 方法
    override fun toString(): String {
        return "ClipsChildType(modelId=$modelId, modelType=$modelType, modelTitle=$modelTitle)"
    }
}

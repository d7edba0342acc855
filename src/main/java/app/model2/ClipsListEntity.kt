/*
 * Models one Gson-parsed page of clips: a total count plus an optional list of ClipsTemplate
 * items, compared and hashed on both fields together.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class ClipsListEntity {
    // total 是剪辑项的总数
    @SerializedName("total")
    var total = 0

    // tempArr 是 ClipsTemplate 类型的可空列表，存储具体的剪辑项
    @SerializedName("tempArr")
    var tempArr: List<ClipsTemplate>? = null

    // 重写 equals 方法
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipsListEntity) return false

        // List equality goes element by element, so it depends on ClipsTemplate's own equals, and
        // a null list never equals an empty one.
        return total == other.total &&
                tempArr == other.tempArr
    }

    // 重写 hashCode 方法
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + total
        result = 31 * result + (tempArr?.hashCode() ?: 0)
        return result
    }

    // 重写 toString 方法
    override fun toString(): String {
        return "ClipsListEntity(total=$total, tempArr=$tempArr)"
    }
}

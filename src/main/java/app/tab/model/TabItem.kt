/*
 * Describes one tab entry of a TabConfig, with equality and hashing over all four fields so that
 * lists of items compare by content.
 */
package app.tab.model

import app.ads.config.model.Alias as ConfigKey

class TabItem {

    @ConfigKey("t")//类型
    val type: Int = -1

    @ConfigKey("n")//名字
    val name: String? = null

    @ConfigKey("a")
    val audit: Int = 0

    @ConfigKey("v")
    private val vest: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TabItem) {
            return type == other.type && name == other.name && audit == other.audit && vest == other.vest
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, type 20 with a null name and zero audit and vest hashes to 20·31³ = 595820.
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + audit
        result = 31 * result + vest
        return result
    }

    override fun toString(): String {
        return "TabItem(type=$type, name=$name, audit=$audit, vest=$vest)"
    }


}

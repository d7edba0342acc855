/*
 * Holds a tab configuration parsed from JSON: two private audit flags plus an ordered list of
 * TabItem entries. The short annotation strings match the keys in the default JSON that TabManager
 * parses.
 */
package app.tab.model

import app.ads.config.model.Alias as ConfigKey

class TabConfig {

    @ConfigKey("aos")
    private val auditOpenShow: Int = 0

    @ConfigKey("acs")
    private val auditCloseShow: Int = 0

    @ConfigKey("data")
    val data: List<TabItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TabConfig) {
            // Equality also covers the private audit flags, so two configs with identical data
            // lists still differ if either flag differs.
            return auditOpenShow == other.auditOpenShow && auditCloseShow == other.auditCloseShow && data == other.data
        }
        return false
    }

    override fun hashCode(): Int {
        var result = auditOpenShow
        result = 31 * result + auditCloseShow
        result = 31 * result + (data.hashCode())
        return result
    }

    override fun toString(): String {
        return "DefaultTab(auditOpenShow=$auditOpenShow, auditCloseShow=$auditCloseShow, data=$data)"
    }


}

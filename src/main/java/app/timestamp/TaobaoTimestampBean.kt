/*
 * Models the JSON reply of the timestamp API called by TimeStampUtils, with the nested data object
 * mapped to TimestampData. Equality and hashing cover all four fields.
 */
package app.timestamp

import app.ads.config.model.Alias as ConfigKey

class TaobaoTimestampBean {

    @ConfigKey("api")
    var api: String? = null

    @ConfigKey("v")
    var version: String? = null

    @ConfigKey("ret")
    var ret: List<String>? = null

    @ConfigKey("data")
    var timeStamp: TimestampData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TaobaoTimestampBean) {
            return api == other.api && version == other.version && ret == other.ret && timeStamp == other.timeStamp
        }
        return false
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so a new bean with nothing set hashes to 0.
        var result = api?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (ret?.hashCode() ?: 0)
        result = 31 * result + (timeStamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaobaoTimestampBean(api=$api, v=$version, ret=$ret, timeStamp=$timeStamp)"
    }


}

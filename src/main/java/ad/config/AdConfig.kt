/*
 * Holds AdData entries and finds one by matching a string against the field a numeric selector
 * picks; equality and hashing depend on the list alone.
 */
package ad.config

class AdConfig(val adDataList: List<AdData>) {

    // type 1 matches on type, 2 on strategy, anything else on name
    fun findAdData(value: String, type: Int): AdData? {
        // The first match in list order wins; the result is null when nothing matches or the list
        // is empty.
        return adDataList.firstOrNull { data ->
            (if (type == 1) data.type else if (type == 2) data.strategy else data.name) == value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfig) return false

        if (adDataList != other.adDataList) return false

        return true
    }

    override fun hashCode(): Int {
        return adDataList.hashCode()
    }

    override fun toString(): String {
        return "AdConfig(list=$adDataList)"
    }


}

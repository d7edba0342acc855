/*
 * Holds the millisecond time string from the reply's data object, which TimeStampUtils converts to
 * seconds. Equality and hashing use only that string.
 */
package app.timestamp

import app.ads.config.model.Alias as ConfigKey

class TimestampData {

    @ConfigKey("t")
    var timestamp: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TimestampData) {
            return timestamp == other.timestamp
        }
        return false
    }

    override fun hashCode(): Int {
        return timestamp?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(t=$timestamp)"
    }


}

package lib.data.cache

import com.google.gson.Gson

/** Reads cached JSON values. */
object CacheDelegate {
    private val gson = Gson()

    /** The value parsed from json, or null when json is empty or not of that shape. */
    @JvmStatic
    fun <T> parse(json: String?, cls: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            // Malformed JSON or a mismatched shape yields null instead of throwing; the JSON
            // literal null also yields null.
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            null
        }
    }
}

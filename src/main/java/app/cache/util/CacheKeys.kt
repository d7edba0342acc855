/*
 * Helpers for cache keys: hex-encoding bytes and taking a short suffix from a URL.
 */
package app.cache.util

object CacheKeys {
    fun toHex(data: ByteArray): String {
        val sb = StringBuffer()
        for (i in data.indices) {
            // %02x gives two lowercase digits per byte, so -1 prints as ff.
            val hex = String.format("%02x", data[i])
            sb.append(hex)
        }
        return sb.toString()
    }

    fun getDomain(url: String): String {
        val index = url.lastIndexOf('.')
        val index2 = url.lastIndexOf('/')
        // The suffix must follow the last '/' and be at most four characters: "a/b.mp4" gives 3 +
        // 6 > 7, so "mp4"; otherwise an empty string is returned.
        return if (index != -1 && index > index2 && index + 2 + 4 > url.length) {
            url.substring(index + 1)
        } else ""
    }
}

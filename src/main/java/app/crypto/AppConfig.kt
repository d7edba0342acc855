/*
 * Looks up the config that AppConfigManager has loaded and exposes its params map and single
 * string values. decodedText is decoded from a byte table once, when the object is initialized.
 */
package app.crypto

import app.config.model.AppConfigManager

object AppConfig {

    @JvmField
    var decodedText: String

    init {
        // Each byte is XOR-chained with the one before it; the first byte uses a fixed mask.
        val bytes = byteArrayOf(
            -61, -73, -61, -77, -64, -6, -43, -6, -101, -21, -101, -75, -58, -77,
            -61, -90, -44, -73, -37, -66, -33, -83, -125, -32, -114, -95
        )
        // The loop runs from the last index downward, so each byte is XORed with its predecessor
        // while that predecessor is still encoded.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 0xAB).toByte()
        decodedText = String(bytes, Charsets.UTF_8)
    }

    fun getString(key: String): String {
        val params = getParams()
        // A missing config, a missing params map or a missing key all give an empty string.
        return params?.get(key) ?: ""
    }

    @Synchronized
    fun getParams(): Map<String, String>? {
        return getConfig()?.params
    }

    fun getConfig(): ConfigData? {
        return AppConfigManager.instance.config?.data
    }
}

package app.ads.config.model

abstract class VendorCodes {
    @JvmField
    val codeMap: LinkedHashMap<String, String> = linkedMapOf(
        "huawei" to "H",
        "oppo" to "O",
        "vivo" to "V",
        "xiaomi" to "XM"
    )
    @JvmField
    val cache = HashMap<String, String>()
    @JvmField
    val codeKeys: List<String> = codeMap.keys.toList()

    // Falls back to "1" when no non-empty code is cached for the manufacturer.
    fun getVendorCode(manufacturer: String): String {
        val code = cache[manufacturer]
        return if (!code.isNullOrEmpty()) code else "1"
    }
}

package app.util.codec.core.text

/**
 * The decoder of the app's hidden strings, which is missing: its strings stay hidden, so it decodes
 * nothing and answers an empty string.
 */
object StringCipher {
    /**
     * [data] and [index] are not read, so every call gives the same result.
     */
    @JvmStatic
    fun decode(data: ByteArray, index: Int): String = ""
}

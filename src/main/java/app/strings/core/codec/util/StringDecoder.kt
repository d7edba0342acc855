package app.strings.core.codec.util

/**
 * The decoder of the strings the code keeps hidden. This build decodes none of them: the bytes
 * stay as given and the named strings are empty.
 */
object StringDecoder {
    /**
     * Like decode and decodeInPlace, this returns without touching bytes, whatever the key.
     */
    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun decodeString6(): String = ""

    @JvmStatic
    fun decodeName(): String = ""

    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }

    /**
     * These text getters take no input and give the same result on every call.
     */
    @JvmStatic
    fun primaryAction(): String = ""

    @JvmStatic
    fun secondaryAction(): String = ""

    @JvmStatic
    fun extraAction(): String = ""

    @JvmStatic
    fun featureBlockedText(): String = ""

    @JvmStatic
    fun processBlockedText(): String = ""

    @JvmStatic
    fun globalBlockedText(): String = ""

    @JvmStatic
    fun loadFailedText(): String = ""
}

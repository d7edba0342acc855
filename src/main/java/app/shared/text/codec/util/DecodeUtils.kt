package app.shared.text.codec.util

import java.nio.charset.Charset

/**
 * The decoder of the strings the code keeps hidden. This build decodes none of them: the result is
 * empty.
 */
object DecodeUtils {
    /**
     * Every argument is ignored, so the result is the same for any input.
     */
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = ""
}

package o0o000O0.ooooOOOo.o0O.ooOoo0o0

/**
 * A decoder of the app's hidden strings that append to a builder, which is missing: its strings stay
 * hidden, so it decodes nothing and answers an empty string.
 */
object ooOoo0o0 {
    /**
     * Always returns an empty string and neither reads nor changes its arguments, builder
     * included.
     */
    @JvmStatic
    fun oOOo0o(data: ByteArray, index: Int, builder: StringBuilder, value: String): String = ""

    @JvmStatic
    fun O00OO0(data: ByteArray, index: Int, builder: StringBuilder): String = ""
}

package o0oo0ooO.o0O0O0o

/**
 * The decoder of the app's hidden strings, which is missing: its strings stay hidden, so it decodes
 * nothing and answers an empty string.
 */
object o0O0O00o_2 {
    /**
     * Returns an empty string for every data and index.
     */
    @JvmStatic
    fun o00Oo0Oo(data: ByteArray, index: Int): String = ""
}

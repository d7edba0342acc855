package o0o000O0.ooooOOOo.oOooO00.ooOoo0o0.ooOoo0o0

/**
 * A decoder of the app's hidden strings, which is missing: its strings stay hidden, so it decodes
 * nothing and answers an empty string.
 */
object ooOoo0o0 {
    /**
     * Returns an empty string for every data and index.
     */
    @JvmStatic
    fun ooOoo0o0(data: ByteArray, index: Int): String = ""
}

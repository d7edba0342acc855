package app.prefs

/**
 * The decryptor of the names the prefs store keeps hidden. This build decodes none of them: every
 * name comes back empty.
 */
object CipherHolder {
    /**
     * A plain static field, so Java reads CipherHolder.decryptor without a getter.
     */
    @JvmField
    val decryptor = Decryptor()

    class Decryptor {
        fun decrypt(bytes: ByteArray): String = ""
    }
}

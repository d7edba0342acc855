package oO0oOOoo.oOOo0o

import java.nio.charset.Charset

/** Scrambled name of Kotlin's Charsets: `o00ooo` = UTF-8. */
object o00ooo {
    @JvmField
    val o00ooo: Charset = Charsets.UTF_8
}

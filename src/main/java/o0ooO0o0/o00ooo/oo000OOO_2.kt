package o0ooO0o0.o00ooo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** Scrambled name of kotlinx Dispatchers: `o0Oo0oO` = IO, `o00ooo_4` = Main. */
object oo000OOO_2 {
    @JvmField
    val o0Oo0oO: CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    val o00ooo_4: MainCoroutineDispatcher
        get() = Dispatchers.Main
}

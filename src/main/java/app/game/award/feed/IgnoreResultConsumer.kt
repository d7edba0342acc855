package app.game.award.feed

import oo0OoooO.o00ooo.o00ooo.o0oOoOO0.oOO0O_2

/**
 * Accepts any value, including null, and does nothing with it.
 */
object IgnoreResultConsumer : oOO0O_2 {
    override fun accept(t:Any?) {
        // ignore
    }

}

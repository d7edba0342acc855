// Stand-in for the outside lock SDK's screen state (app.lock.sdk.screen.state.ScreenStateHolder):
// the time of the last screen event and whether the screen counts as active.
package app.lock.sdk.screen.state

import java.util.concurrent.atomic.AtomicBoolean

class ScreenStateHolder private constructor() {
    @Volatile
    var timestamp: Long = 0L

    val active = AtomicBoolean(true)

    companion object {
        private val instance = ScreenStateHolder()

        @JvmStatic
        fun getInstance(): ScreenStateHolder = instance
    }
}

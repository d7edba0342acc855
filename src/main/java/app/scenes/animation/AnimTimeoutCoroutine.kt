/*
 * Waits five seconds, then calls downloadAnimation on the main dispatcher. Cancellation during the
 * delay skips the call.
 */
package app.scenes.animation

import app.scenes.animation.ScenesAnimFragment.Companion.downloadAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ScenesAnimFragment.timeoutDoThing() {
    delay(5000L)
    withContext(Dispatchers.Main) {
        downloadAnimation()
    }
}

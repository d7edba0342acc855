package app.configui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The config step's wait: after [WAIT_MS] the step ends even if a config has not arrived.
 * Launched by ConfigLoader as the holder's job (cancelled when both configs arrive).
 */
class AdPlayCallback(
    private val holder: ConfigStepState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(WAIT_MS)
        holder.timeout()
    }

    companion object {
        const val WAIT_MS = 3000L
    }
}

package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The coroutine and number helpers the model and polling code call by this name: each one is the
 * kotlinx.coroutines or Kotlin standard call of the same role.
 */
object CoroutineUtils {
    /** Runs [block] in [context] and returns its result (withContext). */
    @JvmStatic
    suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /**
     * Reads the scope's job state; a scope without a job counts as active.
     */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /**
     * Cancellable: throws CancellationException if the coroutine is cancelled while waiting.
     */
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** The number a decimal string holds ("135" gives 135.0). */
    @JvmStatic
    fun toDoubleAlways(text: String): Double = text.toDouble()
}

/*
 * Issues session ids from one shared counter and writes each id into the intent under the
 * "sess.single" extra.
 */
package app.session

import android.content.Intent
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object SessionIds {

    const val MAX_SESSIONS = 10

    // Seeded from the current time, kept below 65535
    @JvmField
    val sessionCounter: Lazy<AtomicInteger> = lazy {
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }
    @JvmField
    val seenSessions = HashSet<String>(32)
    @JvmField
    val sessionQueue = LinkedList<String>()

    /**
     * incrementAndGet runs before toString, so with a seed of 1200 the first call returns and
     * stores "1201".
     */
    @JvmStatic
    fun attachSessionId(intent: Intent): String = sessionCounter.value.incrementAndGet().toString()
        .also { sessId -> intent.putExtra("sess.single", sessId) }

}

package app.base.task

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs a timeout (TimeoutTask) in [scope]. The [Controller] decides who comes first: whoever sets
 * its counter first (the awaited event, or the timeout) wins; the other does nothing.
 */
class TimeoutHelper(val scope: CoroutineScope) {
    class Controller {
        /**
         * Starts false. The first compareAndSet(false, true) wins, so the event and the timeout
         * never both act.
         */
        val counter = AtomicBoolean(false)
    }
}

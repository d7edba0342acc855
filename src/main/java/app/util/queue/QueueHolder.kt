/*
 * Holds one non-blocking, thread-safe queue, exposed to Java as a plain field.
 */
package app.util.queue

import java.util.concurrent.ConcurrentLinkedQueue

class QueueHolder<T> {
    @JvmField
    val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue<T>()
}

package app.ad.impl

import android.os.Handler
import android.os.Looper
import app.junk.model.ResultConsumer

/**
 * Hands each result to the wrapped consumer on the main thread (at once when already there).
 */
class ConsumerWrapper<T>(private val consumer: ResultConsumer<T>) : ResultConsumer<T> {
    override fun accept(result: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            consumer.accept(result)
        } else {
            // Off the main thread, the result is posted and arrives later, in the order of
            // posting.
            Handler(Looper.getMainLooper()).post { consumer.accept(result) }
        }
    }
}

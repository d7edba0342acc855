/*
 * Waits two seconds, then passes the counter's value as it stands at that moment to the consumer.
 */
package app.splash

import app.junk.model.ResultConsumer
import kotlinx.coroutines.delay

private suspend fun delayedResult(consumer: ResultConsumer<Any?>, counter: kotlin.jvm.internal.Ref.IntRef) {
	delay(2000L)
	consumer.accept(counter.element)
}

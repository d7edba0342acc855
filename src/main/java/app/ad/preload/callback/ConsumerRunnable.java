/*
 * When run, passes Boolean.TRUE to the ResultConsumer given at construction, first throwing if
 * that consumer is null.
 */
package app.ad.preload.callback;

import app.junk.model.ResultConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerRunnable implements Runnable {

	public final ResultConsumer consumer;

	public ConsumerRunnable(ResultConsumer it) {
		this.consumer = it;
	}

	@Override
	public final void run() {
		ResultConsumer consumer = this.consumer;
		Intrinsics.checkNotNull(consumer, "$consumer");
		consumer.accept(Boolean.TRUE);
	}

}

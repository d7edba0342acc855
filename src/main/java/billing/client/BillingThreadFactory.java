/*
 * Names the threads of the pool that submitWithTimeout creates "PlayBillingLibrary-N" and leaves
 * creation itself to the default thread factory.
 */
package billing.client;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCounter;

    public BillingThreadFactory(BillingClientImpl billingClientImpl) {
        defaultFactory = Executors.defaultThreadFactory();
        threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = defaultFactory.newThread(runnable);
        // Counting starts at 1 and is atomic, so concurrent calls name threads
        // PlayBillingLibrary-1, PlayBillingLibrary-2 and so on without repeats.
        int andIncrement = threadCounter.getAndIncrement();
        newThread.setName(new StringBuilder(30)
                .append("PlayBillingLibrary-")
                .append(andIncrement)
                .toString());
        return newThread;
    }
}

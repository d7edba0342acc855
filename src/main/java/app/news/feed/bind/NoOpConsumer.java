/*
 * Shared ad-result consumer that accepts results and drops them, for callers that need a consumer
 * but no reaction; a non-AdResult value still fails the cast.
 */
package app.news.feed.bind;

import app.junk.model.ResultConsumer;
import app.ad.impl.data.AdResult;

public final class NoOpConsumer implements ResultConsumer {
    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void accept(Object value) {
        // Ad events are ignored here
        AdResult adResult = (AdResult) value;
    }
}

package app.news.feed.bind;

import app.module.common.base.ValueConsumer;
import app.ad.impl.data.AdResult;

/**
 * Shared stateless instance; passing it as a consumer discards ad results.
 */
public final class NoOpConsumer implements ValueConsumer {
    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        // Ad events are ignored here
        AdResult adResult = (AdResult) obj;
    }
}

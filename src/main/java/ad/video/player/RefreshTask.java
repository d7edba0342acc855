/*
 * Task that, when run, hands its stored list to the host feed's onFeedLoaded with false as the
 * first argument.
 */
package ad.video.player;

import java.util.List;

import ad.video.sdk.core.feed.thread.Task;

/**
 * A custom task for refreshing the content
 */
public class RefreshTask extends Task {

    public final FeedLoader.Host outer;
    public final List items;

    public RefreshTask(FeedLoader.Host outer, List data) {
        this.outer = outer;
        this.items = data;
    }

    @Override
    public void run() {
        outer.feed.onFeedLoaded(false, items);
    }
}

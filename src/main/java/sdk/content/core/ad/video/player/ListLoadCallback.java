/*
 * Binds the first item of a successful list load to a card holder at a fixed position. Results for
 * a released holder, empty lists and errors are all ignored.
 */
package sdk.content.core.ad.video.player;

import java.util.List;

import sdk.content.core.ad.video.ads.DrawItem;
import sdk.content.core.ad.video.ads.EventTracker;

public class ListLoadCallback implements EventTracker.ListCallback {
    public final DrawCardHolder holder;
    public final int position;

    public ListLoadCallback(DrawCardHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSuccess(List<DrawItem> items) {
        if (holder.isReleased) {
            return;
        }
        if (!items.isEmpty()) {
            // Only the first item is used, and any others are dropped.
            holder.currentItem = items.get(0);
            holder.bindPosition(position);
        }
    }

    @Override
    public void onError(int code, String msg) {
    }
}

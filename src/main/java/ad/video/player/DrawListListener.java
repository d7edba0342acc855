/*
 * Receives the loaded list of draw items for a feed holder and sets up only the first one. It
 * stores that item as the holder's current item, hides the title and subtitle when the item asks
 * to hide views, and loads its ad through the host's activity. The host's ad-loading flag is
 * turned on when the load starts and off when it ends or fails. A failure also empties the ad
 * container and shows the title and subtitle again. For any non-empty list, playback is loaded
 * when the app's ad mode is 0, even if the first item is null.
 */
package ad.video.player;

import android.app.Activity;
import android.view.View;

import java.util.List;

import dpsdk.core.content.component.feed.ad.DrawItem;
import dpsdk.core.content.component.feed.ad.loader.DrawListCallback;
import dpsdk.core.content.component.feed.settings.AppConfig;

public class DrawListListener implements DrawListCallback {
    public final DrawItemHolder holder;

    public DrawListListener(DrawItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onListLoaded(List<DrawItem> drawItems) {
        // An empty list returns early, so neither the ad load nor the playback load below runs.
        if (drawItems.isEmpty()) {
            return;
        }
        // Only the first item is used; any further items in the list are ignored.
        holder.currentItem = drawItems.get(0);
        if (holder.currentItem != null) {
            holder.currentItem.setStateListener(new DrawItem.StateListener() {
                @Override
                public void onStart() { }

                @Override
                public void onClick(View view, DrawItem item) { }

                @Override
                public void onLongClick(View view, DrawItem item) { }

                @Override
                public void onHideViews(DrawItem item) {
                    // The views are made INVISIBLE rather than GONE, so they keep their layout
                    // space; onLoadFail makes them visible again.
                    if (holder.tvTitle != null) {
                        holder.tvTitle.setVisibility(View.INVISIBLE);
                    }
                    if (holder.tvSubtitle != null) {
                        holder.tvSubtitle.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onScroll(DrawItem item, float ratioX, float ratioY) { }

                @Override
                public void onError(DrawItem item, String msg, int code) { }
            });
            // instanceof is false for null too, so without an Activity the ad load is skipped
            // while the state listener stays set.
            if (holder.host.getActivity() instanceof Activity) {
                Activity activity = (Activity) holder.host.getActivity();
                holder.currentItem.loadAd(activity, new DrawItem.LoadListener() {
                    @Override
                    public void onLoadStart() {
                        holder.host.setAdLoading(true);
                    }

                    @Override
                    public void onLoadEnd() {
                        holder.host.setAdLoading(false);
                    }

                    @Override
                    public void onLoadFail(int code, String msg) {
                        // The loading flag is cleared before the views are restored, matching
                        // onLoadEnd.
                        holder.host.setAdLoading(false);
                        if (holder.adContainer != null) {
                            holder.adContainer.removeAllViews();
                        }
                        if (holder.tvTitle != null) {
                            holder.tvTitle.setVisibility(View.VISIBLE);
                        }
                        if (holder.tvSubtitle != null) {
                            holder.tvSubtitle.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
        // Runs whether or not the ad load was started or succeeded.
        if (AppConfig.getInstance().appInfo.adMode == 0) {
            holder.loadPlayback();
        }
    }

    /**
     * Load errors for the list are ignored and holder state is left as it was.
     */
    @Override
    public void onLoadError(int code, String message) { }
}

/*
 * Handles the feed response used for preloading. It clears the loading flag on both success and
 * error. When the response succeeds and has at least one item, it stores the first parsed item on
 * the shared state and caches the first raw JSON entry with an expiry time in preferences. It then
 * starts a video preload for that item.
 */
package ad.video.player;

import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import ad.video.sdk.core.feed.bean.FeedItem;
import ad.video.sdk.core.feed.cache.PreloadStore;
import ad.video.sdk.core.feed.config.AppConfig;
import ad.video.sdk.core.feed.model.MagicFragmentToastDialogBinding;
import ad.video.sdk.core.feed.net.ResponseListener;

import org.json.JSONObject;

/**
 * Handles the feed response: caches the first item and preloads its video.
 */
public class VodPreloadCallback implements ResponseListener {

    public final PreloadConfig state;

    public VodPreloadCallback(PreloadConfig state) {
        this.state = state;
    }

    @Override
    public void onResponse(Object data) {
        final MagicFragmentToastDialogBinding model = (MagicFragmentToastDialogBinding) data;
        // Cleared before any check, so it resets even when the response is rejected below.
        state.loading = false;
        if (model == null || !model.isSuccess()) {
            return;
        }
        model.getItems();
        if (model.getItems().isEmpty()) {
            return;
        }
        try {
            // The raw JSON at index 0 is what gets cached, while feedItem holds the parsed first
            // item.
            final JSONObject feed = model.dataArray.optJSONObject(0);
            if (feed != null) {
                state.feedItem = (FeedItem) model.getItems().get(0);
                if (state.feedItem != null) {
                    final int duration = AppConfig.getInstance().settings.preloadCacheMinutes;
                    // A negative setting falls back to 1440 minutes. For example, a setting of 30
                    // gives an expireTime of now plus 1,800,000 ms.
                    final long minutes = duration < 0 ? 1440 : duration;
                    state.expireTime = System.currentTimeMillis() + minutes * 60 * 1000;
                    final PreloadStore store = state.store;
                    // The response is cached Base64-encoded, together with its expiry time
                    final String encoded = Base64.encodeToString(feed.toString().getBytes(), Base64.DEFAULT);
                    // The entry and its expiry are written by two separate edits under the keys
                    // "data" and "time".
                    store.prefs.edit().putString("data", encoded).apply();
                    state.store.prefs.edit().putLong("time", state.expireTime).apply();
                    // Preloading runs only after both values are stored.
                    DPVodManager.preload(state.feedItem, state.preloadOption());
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onError(int code, String msg, Object data) {
        state.loading = false;
    }
}

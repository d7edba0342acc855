/*
 * Relays video playback callbacks for one ad at a given feed position to three places: the
 * internal event reporter, an app IDPAdListener looked up by the ad's key, and an optional play
 * callback on the owning activity's outer object. Start, continue and complete reach the reporter
 * and the listener only when this ad's index equals the outer current index. Pause reaches both
 * without that check. onPlay sets owner.hasStarted, which onContinue requires before notifying the
 * listener. Each listener payload carries ad_id, request_id and any extras.
 */
package ad.video.player;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import dpsdk.internal.core.base.feed.ad.AdEventReporter;
import dpsdk.internal.core.base.feed.ad.AdManager;
import dpsdk.internal.core.base.feed.ad.DrawItem;

/**
 * 广告播放事件监听器
 */
public class AdPlayEventListener implements DrawItem.VideoPlayListener {
    /**
     * Holder whose activity, ad info and hasStarted flag the callbacks read; a null activity skips
     * every activity-dependent step.
     */
    public final EmptyViewBinding owner;
    /**
     * Feed position of this ad, compared with outer.currentIndex to decide whether this ad is the
     * current item.
     */
    public final int index;
    public final DrawItem adData;
    /**
     * Optional entries merged into each listener payload after ad_id and request_id, so a matching
     * key in extras replaces those values.
     */
    public final Map extras;

    public AdPlayEventListener(EmptyViewBinding holder, int index, DrawItem ad, Map extras) {
        this.owner = holder;
        this.index = index;
        this.adData = ad;
        this.extras = extras;
    }

    @Override
    public void onPlay() {
        // Set before any reporting, so a later onContinue can still notify the listener even if
        // this item was not current during onPlay.
        owner.hasStarted = true;
        if (owner.activity != null && owner.activity.outer.currentIndex == index) {
            AdEventReporter.getInstance()
                    .reportAdPlayStart(owner.adInfo);
        }
        if (owner.activity != null) {
            owner.activity.onItemPlay(owner.feedItem);
        }
        if (AdManager.getInstance().listeners != null && owner.adInfo != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("ad_id", owner.adInfo.adId);
            data.put("request_id", adData.getRequestId());
            if (extras != null) {
                data.putAll(extras);
            }
            // The app listener is chosen by the ad info's key; with no listener registered for
            // that key, no listener call is made.
            IDPAdListener listener = AdManager.getInstance().listeners.get(owner.adInfo.key);
            if (listener != null) {
                if (owner.activity != null && owner.activity.outer.currentIndex == index) {
                    listener.onDPAdPlayStart(data);
                }
            }
        }
        if (owner.activity != null && owner.activity.outer.adPlayCallback != null) {
            owner.activity.outer.adPlayCallback.onPlay();
        }
    }

    @Override
    public void onPause() {
        // Pause goes to the reporter and the listener without comparing the index, unlike start,
        // continue and complete.
        AdEventReporter.getInstance()
                .reportAdPause(owner.adInfo);
        if (AdManager.getInstance().listeners != null && owner.adInfo != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("ad_id", owner.adInfo.adId);
            data.put("request_id", adData.getRequestId());
            if (extras != null) {
                data.putAll(extras);
            }

            IDPAdListener listener = AdManager.getInstance().listeners.get(owner.adInfo.key);
            if (listener != null) {
                listener.onDPAdPlayPause(data);
            }
        }
        if (owner.activity != null && owner.activity.outer.adPlayCallback != null) {
            owner.activity.outer.adPlayCallback.onPause();
        }
    }

    @Override
    public void onContinue() {
        if (owner.activity != null && owner.activity.outer.currentIndex == index) {
            AdEventReporter.getInstance()
                    .reportAdContinue(owner.adInfo);
        }
        // The listener hears continue only after onPlay has set hasStarted, so a continue that
        // arrives before any start is not forwarded.
        if (AdManager.getInstance().listeners != null && owner.hasStarted && owner.adInfo != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("ad_id", owner.adInfo.adId);
            data.put("request_id", adData.getRequestId());
            if (extras != null) {
                data.putAll(extras);
            }
            IDPAdListener listener = AdManager.getInstance().listeners.get(owner.adInfo.key);
            if (listener != null && owner.activity != null && owner.activity.outer.currentIndex == index) {
                listener.onDPAdPlayContinue(data);
            }
        }
        if (owner.activity != null && owner.activity.outer.adPlayCallback != null) {
            owner.activity.outer.adPlayCallback.onContinue();
        }
    }

    @Override
    public void onError(int what, int extra) {
        // Errors go only to the outer play callback; what and extra are not used.
        if (owner.activity != null && owner.activity.outer.adPlayCallback != null) {
            owner.activity.outer.adPlayCallback.onError();
        }
    }

    @Override
    public void onProgress(long currentTime, long totalDuration) {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onComplete() {
        if (owner.activity != null && owner.activity.outer.currentIndex == index) {
            AdEventReporter.getInstance()
                    .reportAdComplete(owner.adInfo);
        }
        if (AdManager.getInstance().listeners != null && owner.adInfo != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("ad_id", owner.adInfo.adId);
            data.put("request_id", adData.getRequestId());
            if (extras != null) {
                data.putAll(extras);
            }

            IDPAdListener listener = AdManager.getInstance().listeners.get(owner.adInfo.key);
            if (listener != null && owner.activity != null && owner.activity.outer.currentIndex == index) {
                listener.onDPAdPlayComplete(data);
            }
        }
        if (owner.activity != null && owner.activity.outer.adPlayCallback != null) {
            owner.activity.outer.adPlayCallback.onComplete();
        }
    }
}

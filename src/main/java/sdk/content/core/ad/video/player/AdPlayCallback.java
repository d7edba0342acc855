/*
 * Relays ad video playback events to the ad tracker and to a registered IDPAdListener looked up by
 * the ad's key. Start, continue and complete are passed on only while the owning screen's current
 * item reference is the same object as this model's itemRef, so events from an off-screen page are
 * dropped. Each listener call gets a fresh map holding ad_id and request_id, merged with the
 * extras given at construction. The started flag lets continue events reach the listener only
 * after a start has been seen.
 */
package sdk.content.core.ad.video.player;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import sdk.content.core.ad.video.ads.AdTracker;
import sdk.content.core.ad.video.ads.DrawItem;
import sdk.content.core.ad.video.ads.AdListenerHolder;

public class AdPlayCallback implements DrawItem.PlayCallback {
    public final PhotoModelViewModel model;
    /**
     * Optional extra fields for listener callbacks, and null adds nothing. They are merged after
     * ad_id and request_id, so a key such as ad_id in here replaces the ad's own value.
     */
    public final Map extras;
    /**
     * Set by onPlayStart and never cleared in this class, so once set it stays set for the
     * lifetime of this callback.
     */
    public boolean started;

    public AdPlayCallback(PhotoModelViewModel model, Map extras) {
        this.model = model;
        this.extras = extras;
        started = false;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void onProgress(long current, long duration) {
    }

    @Override
    public void onVideoSize(int width, int height) {
    }

    @Override
    public void onPlayStart() {
        started = true;
        // model.playCallback is assumed to be a PlayStateCallback. The identity comparison with
        // the owner's currentRef limits tracking to the page now on screen.
        if (model.playCallback != null &&
                ((PlayStateCallback) model.playCallback).owner.currentRef
                        == model.itemRef) {
            AdTracker.getInstance().onPlayStart(model.adInfo);
        }
        if (AdListenerHolder.getInstance().adListeners != null
                && model.adInfo != null) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("ad_id", model.adInfo.id);
            extra.put("request_id", model.requestInfo.getRequestId());
            if (extras != null) {
                extra.putAll(extras);
            }
            // Listeners are keyed by the ad's key. With no entry for that key, the built map is
            // discarded.
            IDPAdListener listener = AdListenerHolder.getInstance().adListeners.get(model.adInfo.key);
            if (listener != null) {
                if (model.playCallback != null &&
                        ((PlayStateCallback) model.playCallback).owner.currentRef
                        == model.itemRef) {
                    listener.onDPAdPlayStart(extra);
                }
            }
        }
    }

    @Override
    public void onPlayPause() {
        // Unlike the other events, pause reaches the tracker and the listener without the
        // current-page check.
        AdTracker.getInstance().onPlayPause(model.adInfo);
        if (AdListenerHolder.getInstance().adListeners != null
                && model.adInfo != null) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("ad_id", model.adInfo.id);
            extra.put("request_id", model.requestInfo.getRequestId());
            if (extras != null) {
                extra.putAll(extras);
            }
            IDPAdListener listener = AdListenerHolder.getInstance().adListeners.get(model.adInfo.key);
            if (listener != null) {
                listener.onDPAdPlayPause(extra);
            }
        }
    }

    @Override
    public void onPlayContinue() {
        if (model.playCallback != null &&
                ((PlayStateCallback) model.playCallback).owner.currentRef
                        == model.itemRef) {
            AdTracker.getInstance().onPlayContinue(model.adInfo);
        }
        if (AdListenerHolder.getInstance().adListeners != null
                && started && model.adInfo != null) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("ad_id", model.adInfo.id);
            extra.put("request_id", model.requestInfo.getRequestId());
            if (extras != null) {
                extra.putAll(extras);
            }
            IDPAdListener listener = AdListenerHolder.getInstance().adListeners.get(model.adInfo.key);
            if (listener != null) {
                if (model.playCallback != null &&
                        ((PlayStateCallback) model.playCallback).owner.currentRef
                        == model.itemRef) {
                    listener.onDPAdPlayContinue(extra);
                }
            }
        }
    }

    @Override
    public void onPlayComplete() {
        if (model.playCallback != null &&
                ((PlayStateCallback) model.playCallback).owner.currentRef
                        == model.itemRef) {
            AdTracker.getInstance().onPlayComplete(model.adInfo);
        }
        if (AdListenerHolder.getInstance().adListeners != null
                && model.adInfo != null) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("ad_id", model.adInfo.id);
            extra.put("request_id", model.requestInfo.getRequestId());
            if (extras != null) {
                extra.putAll(extras);
            }
            IDPAdListener listener = AdListenerHolder.getInstance().adListeners.get(model.adInfo.key);
            if (listener != null) {
                if (model.playCallback != null &&
                        ((PlayStateCallback) model.playCallback).owner.currentRef
                        == model.itemRef) {
                    listener.onDPAdPlayComplete(extra);
                }
            }
        }
    }

    @Override
    public void onRelease() {

    }
}

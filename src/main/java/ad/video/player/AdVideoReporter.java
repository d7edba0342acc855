/*
 * Forwards ad video play states as named events to an EventSender. Play and continue go through
 * sendEvent and are dropped while the sender is blocked or after completion. Pause, error and
 * complete use sendEventNow without those checks. A null sender turns every call into a no-op,
 * except that reportComplete still sets completed.
 */
package ad.video.player;

import dpsdk.internal.core.base.feed.event.EventSender;

/**
 * 广告视频事件上报类
 */
public class AdVideoReporter {

    /**
     * Set by reportComplete and never cleared in this class, so play and continue reports after
     * completion are suppressed.
     */
    public boolean completed = false;

    public EventSender listener;

    public AdVideoReporter(EventSender listener) {
        this.listener = listener;
    }

    public void reportPlay() {
        if (listener != null) {
            if (!listener.isBlocked() && !completed) {
                listener.sendEvent("onADVideoPlay");
            }
        }
    }

    public void reportPause() {
        if (listener != null) {
            listener.sendEventNow("onADVideoPause");
        }
    }

    public void reportContinue() {
        if (listener != null) {
            if (!listener.isBlocked() && !completed) {
                listener.sendEvent("onADVideoContinue");
            }
        }
    }

    public void reportError() {
        if (listener != null) {
            listener.sendEventNow("onADVideoError");
        }
    }

    public void reportComplete() {
        completed = true;
        if (listener != null) {
            listener.sendEventNow("onADVideoComplete");
        }
    }
}

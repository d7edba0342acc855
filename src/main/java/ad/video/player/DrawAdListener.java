/*
 * Passes playback callbacks from one ad draw item to its DrawAdController, which holds the timers,
 * layout, flags and a host callback. Each handler updates the controller's state. When the host's
 * pending resume target equals this listener's position, it also shows, replays or finishes the
 * ad. Every handler that reaches the host's ad reporter checks it for null first. The flags link
 * the steps: onPlayPrepare sets pendingResume, onPlayCompleted uses it to choose replay over
 * finish, and onPlayStart sets adFinished, which later makes onPlayPrepare skip the countdown.
 */
package ad.video.player;

import android.view.View;

import java.util.Objects;

import dpsdk.core.content.component.feed.ad.DrawItem;

public class DrawAdListener implements DrawItem.DrawItemListener {
    public final DrawAdController holder;
    /**
     * Compared with getPendingResumeTarget() to decide whether this item is the one the host is
     * waiting on.
     */
    public final int position;

    public DrawAdListener(DrawAdController holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onIdle(DrawItem item) { }

    @Override
    public void onSeek(int currentTime, int duration) {
        // A seek is reported to the ad reporter as a continuation, not as a new start.
        ApiBindingFragment.Callback callback = holder.callback;
        if (callback != null && callback.getAdReporter() != null) {
            callback.getAdReporter().reportContinue();
        }
    }

    @Override
    public void onPlayCompleted(DrawItem item) {
        // Timers are cancelled before completion handling, so a queued countdown cannot fire after
        // the item has ended.
        holder.cancelTimers();
        if (holder.currentItem != null) {
            holder.onItemCompleted(holder.currentItem);
        }
        ApiBindingFragment.Callback callback = holder.callback;
        if (callback != null && callback.getPendingResumeTarget() == position) {
            // pendingResume chooses replay over finish. It is cleared after a replay, so the next
            // completion finishes the ad unless onPlayPrepare sets it again.
            if (holder.pendingResume) {
                DrawAdController.replayAd(holder);
                holder.pendingResume = false;
            } else {
                DrawAdController.finishAd(holder);
            }
        }
        ApiBindingFragment.Callback callback2 = holder.callback;
        if (callback2 != null && callback2.getAdReporter() != null) {
            holder.callback.getAdReporter().reportFinish();
        }
    }

    @Override
    public void onPlayPrepare(DrawItem item) {
        holder.pendingResume = true;
        if (holder.adLayout != null) {
            holder.adLayout.o0Oo0oO();
            holder.attachItem(item);
        }
        // Once onPlayStart has set adFinished, preparation starts no countdown and clears the
        // pendingResume it just set, so the next completion finishes instead of replaying.
        if (!holder.adFinished) {
            holder.startCountdown();
        } else {
            holder.pendingResume = false;
        }
        ApiBindingFragment.Callback callback = holder.callback;
        if (callback != null && callback.getAdReporter() != null) {
            holder.callback.getAdReporter().reportStart();
        }
    }

    @Override
    public void onPlayStart(DrawItem item) {
        // adFinished is set on every start. repeatCount counts starts: the first start makes it 1
        // and does nothing more; the second makes it 2, so it resets to 0, the controller state is
        // reset and the ad layout is hidden.
        holder.adFinished = true;
        if (++holder.repeatCount >= 2) {
            holder.repeatCount = 0;
            holder.resetState();
            if (holder.adLayout != null) {
                holder.adLayout.setVisibility(View.GONE);
            }
        }
        ApiBindingFragment.Callback callback = holder.callback;
        if (callback != null && callback.getPendingResumeTarget() == position) {
            DrawAdController.showAd(holder);
        }
        ApiBindingFragment.Callback callback2 = holder.callback;
        if (callback2 != null && callback2.getAdReporter() != null) {
            holder.callback.getAdReporter().reportPlay();
        }
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        DrawAdController.updateProgress(holder, current, duration);
    }

    @Override
    public void onPlayRepeat(DrawItem item) {
        // Throws NullPointerException at once if there is no controller; the other handlers
        // dereference it without this check.
        Objects.requireNonNull(holder);
        holder.cancelTimers();
        ApiBindingFragment.Callback callback = holder.callback;
        if (callback != null && callback.getPendingResumeTarget() == position) {
            DrawAdController.finishAd(holder);
        }
        ApiBindingFragment.Callback callback2 = holder.callback;
        // The host receives a repeat as onPlayError with the controller's layout ids, after the ad
        // has been finished when this item is the pending target.
        if (callback2 != null) {
            callback2.onPlayError(holder.layoutIds);
        }
        ApiBindingFragment.Callback callback3 = holder.callback;
        if (callback3 != null && callback3.getAdReporter() != null) {
            holder.callback.getAdReporter().reportComplete();
        }
    }
}

/*
 * Forwards the playback events of one feed card, bound to a fixed position, to that card's holder
 * and to the fragment's reporter. Each event updates the card's pause and resume flags. The pause,
 * play-end and replay reports fire only when the fragment's current position matches this
 * callback's position. The reporter is notified whenever it is present. onResume and onCompleted
 * share the wasResumed flag, and it decides which of replay or play end is reported.
 */
package ad.video.player;

import android.view.View;

import ad.video.sdk.core.feed.draw.DrawItem;

/**
 * A custom callback to execute some actions when the playback changes
 */
public class DrawItemCallback implements DrawItem.DrawItemListener {

    /**
     * Card holder whose flags and counters every callback here changes; PlayStateCallback also
     * changes playCount on the same holder.
     */
    public final DrawCardHolder card;
    /**
     * Feed index of the card; it is compared with the fragment's currentPosition so that only the
     * visible card reports.
     */
    public final int position;

    public DrawItemCallback(DrawCardHolder card, int position) {
        this.card = card;
        this.position = position;
    }

    @Override
    public void onPause(DrawItem item) {
        card.paused = true;
        // playCount counts pauses: the first pause leaves it at 1, and the second reaches 2, which
        // resets it to 0, clears the ad state and hides commLayout.
        card.playCount++;
        if (card.playCount >= 2) {
            card.playCount = 0;
            card.resetAdState();
            card.commLayout.setVisibility(View.GONE);
        }
        if (card.listener != null && ((DrawFragment.CardListener) card.listener).fragment.currentPosition == position) {
            DrawCardHolder.reportPause(card);
        }
        if (card.listener != null && ((DrawFragment.CardListener) card.listener).fragment.reporter != null) {
            ((DrawFragment.CardListener) card.listener).fragment.reporter.onPause();
        }
    }

    @Override
    public void onIdle(DrawItem item) {
    }

    @Override
    public void onError(DrawItem item) {
        // The pause state is cleared before an error is reported as a play end.
        card.resetPauseState();
        if (card.listener != null && ((DrawFragment.CardListener) card.listener).fragment.currentPosition == position) {
            DrawCardHolder.reportPlayEnd(card);
        }
        if (card.listener != null) {
            ((DrawFragment.CardListener) card.listener).onPlayError(this.card.feedItem);
        }
        if (card.listener != null && ((DrawFragment.CardListener) card.listener).fragment.reporter != null) {
            ((DrawFragment.CardListener) card.listener).fragment.reporter.onError();
        }
    }

    @Override
    public void onResume(DrawItem item) {
        // Set first, then cleared below if the card is still paused, so it stays true only for a
        // resume while playing.
        card.wasResumed = true;
        if (card.commLayout != null) {
            card.commLayout.o0Oo0oO();
            card.updateCommLayout(item);
        }
        if (!card.paused) {
            // Progress starts only when the card is not paused.
            card.startProgress();
        } else {
            card.wasResumed = false;
        }
        if (card.listener != null && ((DrawFragment.CardListener) card.listener).fragment.reporter != null) {
            ((DrawFragment.CardListener) card.listener).fragment.reporter.onResume();
        }
    }

    @Override
    public void onCompleted(DrawItem item) {
        card.resetPauseState();
        if (card.drawItem != null) {
            // The card's own drawItem is rebound, not the item passed to this method.
            card.bindItem(card.drawItem);
        }
        if (card.listener != null && ((DrawFragment.CardListener) card.listener).fragment.currentPosition == position) {
            // A completion after a resume counts as a replay, and the flag is cleared so the next
            // completion reports a play end unless another resume happens.
            if (card.wasResumed) {
                DrawCardHolder.reportReplay(card);
                card.wasResumed = false;
            } else {
                DrawCardHolder.reportPlayEnd(card);
            }
        }
        if (card.listener != null && ((DrawFragment.CardListener) card.listener).fragment.reporter != null) {
            ((DrawFragment.CardListener) card.listener).fragment.reporter.onComplete();
        }
    }

    @Override
    public void onProgress(int currentPosition, int duration) {
        // Both positions are ignored; only the reporter is told.
        if (card.listener != null && ((DrawFragment.CardListener) card.listener).fragment.reporter != null) {
            ((DrawFragment.CardListener) card.listener).fragment.reporter.onProgress();
        }
    }

    @Override
    public void onTimeChanged(long currentPosition, long duration) {
        // Times are passed to updateProgress without any checks.
        DrawCardHolder.updateProgress(this.card, currentPosition, duration);
    }
}

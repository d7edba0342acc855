/*
 * Handles the end of a card's playback. onFinish counts the play, resets the ad state, rebinds the
 * item and retries playback; onSkip does nothing.
 */
package ad.video.player;

import ad.video.sdk.core.feed.draw.DrawItem;

/**
 * Custom callback to listen to playback state changes
 */
public class PlayStateCallback implements DrawItem.PlayStateListener {

    public final DrawCardHolder owner;

    public PlayStateCallback(DrawCardHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSkip() {

    }

    @Override
    public void onFinish() {
        owner.playCount++;
        owner.resetAdState();
        owner.onPlayFinished();
        if (owner.drawItem != null) {
            owner.bindItem(owner.drawItem);
        }
        // If tryPlay returns false, both flags are cleared and a play end is reported.
        if (!owner.tryPlay(owner.drawItem)) {
            owner.wasResumed = false;
            owner.paused = false;
            DrawCardHolder.reportPlayEnd(owner);
        }
    }
}

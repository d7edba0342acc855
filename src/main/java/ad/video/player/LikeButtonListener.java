/*
 * Turns like-button toggles into two calls on the owning holder: a click report, then a like-state
 * update with true for like and false for unlike. The button argument is not used.
 */
package ad.video.player;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import ad.video.sdk.core.ui.like.listener.LikeListener;

/**
 * A Like Button Listener
 */
public class LikeButtonListener implements LikeListener {

    public final DrawItemHolder owner;

    public LikeButtonListener(DrawItemHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onUnlike(DPLikeButton button) {
        DrawItemHolder.reportLikeClick(owner);
        DrawItemHolder.updateLike(owner, false);
    }

    @Override
    public void onLike(DPLikeButton button) {
        DrawItemHolder.reportLikeClick(owner);
        DrawItemHolder.updateLike(owner, true);
    }
}

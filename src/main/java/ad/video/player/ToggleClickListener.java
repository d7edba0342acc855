/*
 * Handles taps on a card. It toggles playback or forwards the tap to the ad layout, then shows or
 * hides the play icon to match the player's new state.
 */
package ad.video.player;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import ad.video.sdk.core.feed.draw.DrawItem;

/**
 * A custom Click Listener to listen when user clicked the Play button
 */
public class ToggleClickListener implements View.OnClickListener {

    public final DrawCardHolder card;
    public final DrawItem item;

    public ToggleClickListener(DrawCardHolder card, DrawItem item) {
        this.card = card;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored entirely while clickEnabled is false.
        if (!card.clickEnabled) {
            return;
        }
        // Playback toggles unless the card is paused and the player is idle. In that case the tap
        // goes to adLayout if present, and the icon work is skipped. With no adLayout, only the
        // icon is updated.
        if (!card.paused || card.player.isPlaying()) {
            card.player.togglePlay();
        } else if (card.adLayout != null) {
            card.adLayout.performClick();
            return;
        }
        card.playIcon.clearAnimation();
        // isPlaying is read after the toggle, so it reflects the new state.
        if (card.player.isPlaying()) {
            card.playIcon.setVisibility(View.GONE);
            card.resetPauseState();
        } else {
            card.playIcon.setVisibility(View.VISIBLE);
            ImageView view1 = card.playIcon;
            // The animation is built once per card and reused. It scales the icon from 1.5x to
            // normal size about its centre over 150 ms and keeps the final frame.
            if (card.iconAnimation == null) {
                card.iconAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                card.iconAnimation.setFillAfter(true);
                card.iconAnimation.setDuration(150L);
                card.iconAnimation.setInterpolator(new AccelerateInterpolator());
            }
            view1.startAnimation(card.iconAnimation);
            card.commLayout.o0Oo0oO();
            card.updateCommLayout(item);
        }
    }
}
